package unnamed;

import es.javatextadventur.game.EasyRefl;

import java.awt.Color;

/**
 * Level 4 -> Erweitere die Klasse RECHTECK um eine neue Eigenschaft,
 * die Farbe. Finde eine gueltige Farbe, die das kleine Rechteck gluecklich macht...
 * @see es.javatextadventur.game.Level
 * @see TEXTS
 */
public class Level4 extends es.javatextadventur.game.Level {
    
    public Level4() {
        super(TEXTS.a3Sol, 200,
              TEXTS.a4, 400);
        next = new Level5();
        middleActor = "traurig"; //<- ill rechteck!
        helpTopics.add(5);
        helpTopics.add(2);
        helpTopics.add(3);

        
    }

    @Override
    protected boolean isLevelFinished() {

        Class c_rechteck = EasyRefl.getClass("RECHTECK");
        
        // Two attributes means farbe has not been added yet.
        if(EasyRefl.getAttributeCount(c_rechteck) == 2) //immer noch die vorherigen Attribute (a,b) enthalten
          return false;                                
        
        if(!checkAttribute(c_rechteck, "farbe", "Color"))//check datatype color
         return false;                
        
        Object rechteck = EasyRefl.createObject(c_rechteck);
        
        // Read from an object built with the default constructor, so farbe has to be set there.
        Color color = (Color)EasyRefl.getAttributeValue(rechteck, "farbe");
        
        if(color==null){
          intro =   "Das Attribut farbe wurde nicht korrekt initialisiert!\n"+
                    "Fuege im Standardkonstruktor der Klasse RECHTECK einen "+
                    "Standardwert fuer die Farbe ein!";
          return false;
        }
        
        //Nur ausreichend helle Farben mit Gruenanteil machen das Rechteck gluecklich
        int v = color.getRed()+color.getGreen()+color.getBlue();
        // Pure red (255, 0, 0) sums to 255 and fails; white sums to 765 and passes; (255, 255, 0)
        // passes. Green must not be 0, so bright magenta (255, 0, 255) fails.
        if(v>=300 && color.getGreen()!=0){
            return true;
        } else{
            // The failing colour is still shown, so the player sees their choice.
            middleActorReplaceWhiteWith = color; //Rechteck in der gewaehlten Farbe anzeigen
            intro =   "Neue Farbe - I like. Das Rechteck aber leider nicht.\n" +                   
                      "Versuche eine andere Farbe, um das Rechteck glücklich zu machen...";
        }
        
       return false;
    }
    
}
