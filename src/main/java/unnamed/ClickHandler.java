package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Klasse mit allen Aktionen die bei einem Maus-Klick durchgeführt werden.
 * @see LUSTIGEWELT
 */
class ClickHandler extends MouseAdapter {
    
    private final LUSTIGEWELT window;
    
    ClickHandler(LUSTIGEWELT spw){
        window = spw;
    }

    /**
     * The first click while text is typing completes it; a later click on the intro switches to
     * the level task once, because showIntro is then cleared.
     */
    @Override
     public void mousePressed(MouseEvent e){
    //** Ablauf einer Aufgabe ***********************************************
        if(window.actTextAni!=null){
            if(window.actTextAni.doloop){
                 window.actTextAni.stopAnimation();//end and show text of the level in the textarea
            }else{
                if(window.showIntro){
                    window.actual.showLevelTask();//show level task 
                    window.showIntro=false;
                }
            }
        }
    //** ********************************************************************
    }
}
