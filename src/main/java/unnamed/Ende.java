/*
 * Final level that shows a6Sol and then the closing text. On showing its task it swaps in a sad
 * middle actor, tinted with the farbe value that each check reads from a new RECHTECK. Its check
 * never returns true.
 */
package unnamed;

import es.javatextadventur.game.EasyRefl;

import java.awt.Color;

/**
 * Ende des Spiels
 * @see es.javatextadventur.game.Level
 */
public class Ende extends es.javatextadventur.game.Level {

    public Ende() {
        super(TEXTS.a6Sol, 180, TEXTS.ende, 240);
        middleActor = "gluecklich";
    }
    
    @Override
    public void showLevelTask() {
        super.showLevelTask();
        g.setMiddleActor("traurig", false, middleActorReplaceWhiteWith);
    }    
    
    @Override
    protected boolean isLevelFinished() {

        middleActorReplaceWhiteWith = (Color) EasyRefl.getAttributeValue(EasyRefl.createObject(EasyRefl.getClass("RECHTECK")), "farbe"); //Colorize the middleActor
        
        return false;
    }
}
