package unnamed;

import es.javatextadventur.game.EasyRefl;

/**
 * Level 1 -> Programmiere eine Klasse RECHTECK, in der die beiden
 * ganzzahligen Attribute a und b fuer die Seitenlaenge gespeichert werden.
 * @see es.javatextadventur.game.Level
 * @see Level2
 * @see TEXTS
 */
public class Level1 extends es.javatextadventur.game.Level {
    
    public Level1() {
        super(TEXTS.intro, 150,
              TEXTS.a1, 150);
        next = new Level2();
        // Help topic numbers are offered in this order for the level.
        helpTopics.add(5);
        helpTopics.add(1);
        helpTopics.add(0);
        helpTopics.add(2);
    }

    @Override
    protected boolean isLevelFinished() {
        
            // RECHTECK is only inspected when it compiled and exists; otherwise the level stays
            // open.
            if (!hasCompilerError("RECHTECK.java") &&
                checkClass("RECHTECK")){
                
               Class c_rechteck = EasyRefl.getClass("RECHTECK");
               
               // Both a and b must have the type int; any other type for either one fails.
               return (checkAttribute(c_rechteck, "a", "int") &&
                       checkAttribute(c_rechteck, "b", "int"));                       
               
            }
              
           return false;
    }  
    
}
