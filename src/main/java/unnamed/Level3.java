package unnamed;

import es.javatextadventur.game.EasyRefl;

/**
 * Level 3 -> Programmiere je eine setze- und nenneMethoden fuer die 
 * Attribute a und b!

 * @see es.javatextadventur.game.Level
 * @see TEXTS
 */
public class Level3 extends es.javatextadventur.game.Level {
    
    public Level3() {
        super(TEXTS.a2Sol, 200,
              TEXTS.a3, 170);
        next = new Level4();
        middleActor = "traurig"; //<- ill rechteck!
        helpTopics.add(5);
        helpTopics.add(4);
        
    }

    @Override
    protected boolean isLevelFinished() {
        
        Class c_rechteck = EasyRefl.getClass("RECHTECK");
        // The object is created before the method count is checked, so the default constructor
        // from Level2 must still work.
        Object rechteck = EasyRefl.createObject(c_rechteck);
        
        // With no methods at all the level fails early, without the getter/setter checks.
        if(EasyRefl.methodsCount(c_rechteck)==0) //-> keine Methoden vorhanden
            return false;
        
        // Getter and setter pairs for both a and b are needed.
        return (checkGetSetMethodInt(rechteck,"a") && 
           checkGetSetMethodInt(rechteck, "b"))
                   ;        
    }
    
}
