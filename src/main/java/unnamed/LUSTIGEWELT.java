package unnamed;

import es.javatextadventur.game.Spielfenster;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Hauptfenster der Anwendung.
 * @see Spielfenster
 * @see ClickHandler
 * @see TEXTS
 * @see Level1
 * @see StarteLustigeWelt
 */
public class LUSTIGEWELT extends Spielfenster{
 
    // No initializers: the super constructor already shows the startup text through showText.
    AnimateText actTextAni;
    private AnimateGif actGifAni;
    
    /**
     * Default entry shows the desktop icon; StarteLustigeWelt passes false instead.
     */
    public LUSTIGEWELT() throws Exception{
        this(true);
    }

    public LUSTIGEWELT(boolean showDesktopIcon) throws Exception {
        // The game always starts at Level1; the later levels are reached through each level's next
        // link.
        super(new Level1(),
                "Die Lustige Welt der Rechtecke", //Spielname
                new Font("SansSerif", Font.PLAIN, 22), //Schriftart
                "javatextadventur.es proudly presents", //Startup-Text
                null, //Icon
                showDesktopIcon
        );    
        ai = new TeacherAI();
        ClickHandler click = new ClickHandler(this);
        addMouseListener(click);
        textArea.addMouseListener(click); // the text area takes the clicks that land on it
    }

    @Override
    protected void showText(String text, int height) {
        if (actTextAni != null) actTextAni.stopAnimation();
        setTextHeight(height);
        actTextAni = new AnimateText(textArea, text);
        actTextAni.start();
    }

    @Override
    public void setMiddleActor(String name, boolean infinite, Color replaceWhiteWith) {
        if (actGifAni != null) {
            actGifAni.stopAnimation();
            try{actGifAni.join();}catch(InterruptedException ex){} // no stray frame of the old actor
        }
        actorLabel.setIcon(null);
        if (name == null) return;
        BufferedImage[] frames = loadActor(name, replaceWhiteWith);
        actGifAni = new AnimateGif(frames, actorLabel, frames[0].getWidth(), frames[0].getHeight(), infinite, 100, 0);
        actGifAni.start();
    }
   
    /** Animation des GIFs in einem Thread mit Buffer*/
    private class AnimateGif extends Thread{
        //Attribute
        private int i=0;
        private BufferedImage[] image;
        private JLabel label;
        private int w ,h;
        private int delayStartAnim;
        private int sleep;
        private boolean infinite;
        private volatile boolean doloop = true;
        //Contructor
        public AnimateGif(BufferedImage[] image, JLabel label, int width, int height, boolean infinite, int speed_sleep, int delaystart){
            this.image = image;
            this.label = label;
            this.w = width;
            this.h = height;
            this.infinite=infinite;
            this.sleep = speed_sleep;
            this.delayStartAnim = delaystart;
            // The first frame is shown at once, before the thread starts, so the label is never
            // empty during the start delay.
            label.setIcon(new ImageIcon(this.image[0].getScaledInstance(this.w, this.h, Image.SCALE_DEFAULT) )); 
        }
        //Methode des Threads
        @Override
        public void run(){
          // Loops until stopAnimation clears doloop or a non-infinite run has shown every frame
          // once.
          while(doloop){
              // While the delay is still positive, each pass only counts it down by one sleep
              // interval, e.g. delay 300 and sleep 100 gives three idle passes.
              if(image!=null && delayStartAnim<=0){
                  // Wrapping resets to frame 0 first, so a later restart begins at the first
                  // frame.
                  if(i>=image.length){
                      i=0;
                      if(!infinite){
                          return;
                      }  
                  }
                  //**********************************
                  label.setIcon(new ImageIcon(image[i].getScaledInstance(w, h, Image.SCALE_DEFAULT) ));
                  i++;
                  //**********************************
              }else{
                  delayStartAnim=delayStartAnim-sleep;
              }
              // Interruption is swallowed; the loop then just checks doloop again.
              try{sleep(sleep);}catch(Exception ex){}
          }
        }
        /**
         * Takes effect only after the current sleep ends, so up to one more frame may be shown.
         */
        public void stopAnimation(){
            doloop=false;
        }
    }    
     
/** Animation des Textes in einem Thread */
    class AnimateText extends Thread{
        private int i=0;
        private JTextArea textarea;
        private String text;
        public volatile boolean doloop=true;

        public AnimateText(JTextArea area, String aniText){
            textarea=area;
            text=aniText;
        }

        @Override
        public void run(){
             while(doloop){
               // Runs one step past the last character so that substring(0, length) shows the full
               // text before stopping.
               if(i>text.length()){
                   doloop=false;
                   return;
               }
               // Reveals one more character every 40 ms, e.g. a 100-character text takes about
               // four seconds.
               textarea.setText(text.substring(0, i));
               i++;
               try{sleep(40);}catch(Exception ex){}
            }
        }

        /**
         * Shows the whole text at once, so a click skips the typing effect; waits for the step
         * being written, so no part of the text is left over it.
         */
        public void stopAnimation(){
            doloop=false;
            interrupt();
            try{join();}catch(InterruptedException ex){}
            textarea.setText(text);
        }
    }
}
