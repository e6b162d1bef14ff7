/*
 * Checks the student's RECHTECK by reflection in a fixed order. It needs exactly three attributes,
 * including a farbe of type Color, a method count other than four, then setzeGroesse(int, int),
 * nenneUmfang() and nenneFlaeche(), with the last two returning int. One random pair of sides is
 * set through setzeGroesse and read back via nenneA and nenneB. The same object is then asked for
 * its perimeter and area, so those results rely on setzeGroesse having worked. Every failed step
 * returns false, some after writing a hint into intro.
 */
package unnamed;

import es.javatextadventur.game.EasyRefl;

import java.awt.Color;
import java.util.Random;

/**
 * Level 5 -> Erweitere deine Klasse RECHTECK um drei weitere Methoden:
 * - setzeGroesse(...), um beide Seiten mit einem Methodenaufruf aendern zu koennen
 * - nenneUmfang() um den Umfang des Rechtecks zu erhalten. Es darf kein neues 
 *   Attribut umfang deklariert werden, der Umfang muss anhand der Seitenlaengen 
 *   berechnet werden!
 * - nenneFlaeche()  um die Flaeche des Rechtecks zu erhalten. Es darf kein neues
 *   Attribut deklariert werden, der Flaecheninhalt muss anhand der Seitenlaengen 
 *   berechnet werden!
 * @see es.javatextadventur.game.Level
 * @see TEXTS
 */
public class Level5 extends es.javatextadventur.game.Level {
    
    public Level5() {
        // Shows a4Sol first, then the task a5, and starts with the happy middle actor.
        super(TEXTS.a4Sol, 200,
              TEXTS.a5, 400);
        next = new Level6();
        middleActor = "gluecklich";
        helpTopics.add(5);
        helpTopics.add(4);
        helpTopics.add(6);
        
    }

    @Override
    protected boolean isLevelFinished() {

            Class c_rechteck = EasyRefl.getClass("RECHTECK");
            
            // Three means a, b and farbe from the earlier levels, so any extra field, for example
            // a stored umfang, fails here.
            if(EasyRefl.getAttributeCount(c_rechteck)!=3){
                intro =   "Es wurden zusätzliche Attribute eingeführt! Die Aufgaben sollen ohne weitere Attribute gelöst werden!";
                return false;
            }
            if(!checkAttribute(c_rechteck, "farbe", "Color"))
                return false;                
            
           Object rechteck = EasyRefl.createObject(c_rechteck);
           
           Color rect_color = (Color)EasyRefl.getAttributeValue(rechteck, "farbe");
           
           // The colour is stored before the method checks, so the actor is tinted with the
           // student's farbe even when a later step fails.
           middleActorReplaceWhiteWith = rect_color;
           
           /*****************************************/
           
           if(EasyRefl.methodsCount(c_rechteck)==4)
                return false; 
           
           Class[] setParam = new Class[]{int.class, int.class};
           
           if(!checkMethod(c_rechteck, "setzeGroesse", setParam, "void")){
                return false;  
           }
               
            //setzeGroesse testen...
            
            Random r = new Random(); //neue Groessen erzeugen
            // nextInt(10000)+1 gives 1 to 10000, so zero never occurs. The largest area,
            // 10000*10000 = 100,000,000, still fits in an int.
            int a_rect = r.nextInt(10000)+1;
            int b_rect = r.nextInt(10000)+1;
                
            // This relies on the nenneA and nenneB getters required in Level3. Their Integer
            // results are unboxed into int.
            EasyRefl.callMethod(rechteck, "setzeGroesse", setParam, new Object[]{a_rect, b_rect});
            int a_temp = (Integer)EasyRefl.callMethod(rechteck, "nenneA");
            int b_temp = (Integer)EasyRefl.callMethod(rechteck, "nenneB");

           // Any mismatch on either side stops the check here, before the perimeter and area are
           // tested.
           if(a_rect!= a_temp || b_rect!=b_temp){
                intro =   "Die setzeGroesse-Methode funktioniert nicht wie vorgeschrieben!";
               // A swap is detected when each getter returns the other side. For example,
               // setzeGroesse(7, 5) followed by a=5, b=7 adds the swap hint and the larger height
               // of 300.
               if(a_rect==b_temp && b_rect==a_temp){
                  intro+= "\nDie Werte der Attribute sind vertauscht, sprich a hat den Wert, der in b gespeichert werden sollte "
                       + "und b hat den Wert, der in a gespeichert werden sollte. "
                       + "Überprüfe die Reihenfolge deiner Parameter, dass bei der Deklaration der Methode "
                       + "setzeGroesse(int a, int b) in den Klammern steht und nicht andersherum. "
                       + "Ist die Reihenfolge richtig, stimmt die Zuweisung innerhalb der Methode nicht "
                       + "z.B. this.a = b;";
                  intro_h = 300;
                   
               }else{
                   // Otherwise one or both side hints are appended to the general message.
                   if(a_rect!= a_temp) intro+= "\nDer Attributwert von a wird nicht richtig gesetzt!";
                   if(b_rect!= b_temp) intro+= "\nDer Attributwert von b wird nicht richtig gesetzt!";
               }
               return false;
           } 
           
           //nenneUmfang testen
           if(!checkMethod(c_rechteck, "nenneUmfang", "int"))
                return false;   
           
           int umfang = (Integer)EasyRefl.callMethod(rechteck, "nenneUmfang");

           // Example: sides 7 and 5 give 2*7+2*5 = 24. The largest possible perimeter, 40000, is
           // far from int overflow.
           if(umfang != 2*a_rect+2*b_rect ){
               intro = "Die Berechnung des Umfangs funktioniert nicht, wie erwartet. "
                       + "Mache eine Skizze eines Rechtecks und überlege, "
                       + "wie man den Umfang eines Rechtecks berechnet ;-)";
               return false;
           }
               
            //nenneFlaeche testen
            if(!checkMethod(c_rechteck, "nenneFlaeche", "int"))
                 return false;  
            
            int flaeche = (Integer)EasyRefl.callMethod(rechteck, "nenneFlaeche");
            
            // Example: sides 7 and 5 must give 35, computed from the same random sides that
            // setzeGroesse stored.
            if(flaeche != a_rect*b_rect ){
                intro = "Die Berechnung der Fläche funktioniert nicht, wie erwartet. "
                        + "Mache eine Skizze eines Rechtecks auf ein kariertes Papier und überlege"
                        + " durch Kästchenzählen, wie man die Fläche eines "
                        + "Rechtecks berechnet ;-)";
                return false;
            }
               
           // Only reached when setzeGroesse, nenneUmfang and nenneFlaeche all match the expected
           // values.
           return true;    
    }    
}
