/*
 * Checks the student's RECHTECK class by reflection, in order. Exactly two constructors must be
 * counted, the parameterless one must set a and b to 5, and the one taking (int, int) must store
 * its arguments as a and b. Each failing step returns false, some after replacing intro with a
 * hint, and only full success returns true. The constructor builds Level3, which builds the later
 * levels in turn, so creating this level creates the whole remaining chain.
 */
package unnamed;

import es.javatextadventur.game.EasyRefl;

/**
 * Level 2 -> Ergaenze deine Klasse RECHTECK nun mit zwei Konstruktoren.
 * Einem Standardkonstruktor der die Attribute auf die Werte a=5 und b=5 
 * setzt und einem speziellen Konstruktor, mit dem die beiden Seiten des 
 * neu erzeugten Rechtecks auf ubergebene Werte gesetzt werden kann.

 * @see es.javatextadventur.game.Level
 * @see Level3
 * @see TEXTS
 */
public class Level2 extends es.javatextadventur.game.Level {
    
    public Level2() {
        // The first text is a1Sol, the praise for the previous task, and the second is this
        // level's own task text.
        super(TEXTS.a1Sol, 150,
              TEXTS.a2, 250);
        next = new Level3();        
        helpTopics.add(5);
        helpTopics.add(3);
        helpTopics.add(2);
    }

    @Override
    protected boolean isLevelFinished() {
        
        Class c_rechteck = EasyRefl.getClass("RECHTECK");
        
        // With any count other than two, the method returns false before an object is created.
        if(EasyRefl.constructorsCount(c_rechteck)!=2){ //nur zwei Konstruktoren
            
            // The count hint is written only when a default constructor exists, otherwise intro
            // keeps its previous text.
            if(EasyRefl.containsDefaultConstructor("RECHTECK"))
               intro = "Fuer diese Aufgabe werden zwei Konstruktoren benoetigt. Anzahl Konstruktoren in deiner Klasse: "+
                       EasyRefl.constructorsCount(c_rechteck);
            
            return false;
                      
        } else{ //exakt 2 Konstruktoren 
            
            // The parameterless form is used here, so a and b must both come out as 5.
            Object rechteck = EasyRefl.createObject(c_rechteck);

            // If a or b is not 5, none of the branches below runs and the method reaches the final
            // return false with no new hint.
            if(checkIntAttributeValue(rechteck, "a", 5) &&
               checkIntAttributeValue(rechteck, "b", 5)           
                    ){ //a und b mit 5 initialisiert

                //Ueberpruefung Konstruktor
                Object rechteck2 = EasyRefl.createObject(c_rechteck, 
                                                new Class[]{int.class,int.class},
                                                new Object[]{7,17});//entspricht new RECHTECK(7,17);

                // The values 7 and 17 differ from each other and from the default 5. A constructor
                // that ignores its parameters or swaps them therefore fails one of the two checks
                // below. A null result is taken to mean that no (int, int) constructor exists.
                if(rechteck2!=null){
                    
                    // a is tested first, so a swapped constructor, giving a=17 and b=7, gets the
                    // hint about a.
                    if(checkIntAttributeValue(rechteck2, "a", 7)){//Prüfung das im Konstruktor 
                                                                                  // a nicht einfach bei 5 bleibt!
                        if(checkIntAttributeValue(rechteck2, "b", 17)){
                            
                           return true;
                           
                       } else{
                           intro = "Der spezielle Konstruktor mit Uebergabeparametern setzt den " + 
                                            "Attributwert von b nicht wie erwartet!\n"+
                                            "Moegliche Fehlerquellen:\n"+
                                            "- ignorieren der Uebergabeparameter: this.b = 5;\n" +
                                            "- falsche Schreibweisen int B in den Klammern, this.b = b; innerhalb der Methode\n" +                
                                            "- fehlendes Initialisieren: es fehlt this.b = innerhalb der Methode...\n" +
                                            "- falsche Reihenfolge der Uebergabe-Parameter in der Klammer. Gefordert: (int a, int b)";                       
                           // The larger height goes with this seven-line hint. The
                           // no-matching-constructor branch below leaves intro_h unchanged.
                           intro_h = 325;
                       }

                    } else{
                       intro = "Der spezielle Konstruktor mit Uebergabeparametern setzt den " +
                                "Attributwert von a nicht wie erwartet!\n"+ 
                                "Moegliche Fehlerquellen:\n"+
                                "- ignorieren der Uebergabeparameter: this.a = 5;\n" +
                                "- falsche Schreibweisen int A in den Klammern, this.a = a; innerhalb der Methode\n" +
                                "- fehlendes Initialisieren: es fehlt this.a = innerhalb der Methode...\n" +
                                "- falsche Reihenfolge der Uebergabe-Parameter in der Klammer. Gefordert: (int a, int b)";   
                       intro_h = 325;
                    }

                } else{//rechteck2 == null
                    intro = "Kein passender Konstruktor gefunden! Geforderte Uebergabeparameter: int a, int b";
                }       

            } 
        }
        // Also reached after a hint has been set, so every path except the full match returns
        // false.
        return false;
    }
    
}
