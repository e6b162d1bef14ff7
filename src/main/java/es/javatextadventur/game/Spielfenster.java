package es.javatextadventur.game;

import es.javatextadventur.constants.TEXTS;
import es.javatextadventur.lindemai.LindemAI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Das Spielfenster: oben der Darsteller, unten der Text und die Hilfe. Startet das erste Level,
 * prueft jede Sekunde das laufende Level und fuehrt zum naechsten.
 * @see Level
 */
public abstract class Spielfenster extends JFrame {

    /** The running level. */
    public Level actual;
    /** True while a level's intro or hint is on screen; a click then shows the task. */
    public boolean showIntro;
    public final JLabel actorLabel = new JLabel();
    public final JTextArea textArea = new JTextArea();
    /** The AI teacher that the help asks. */
    protected LindemAI ai;
    private String shownIntro;
    private Color shownColor;

    public Spielfenster(Level first, String name, Font font, String startupText, Icon icon,
            boolean showDesktopIcon) throws IOException {
        super(name);
        if (showDesktopIcon) {
            BufferedImage image = ImageIO.read(Spielfenster.class.getResource("icon.png"));
            if (icon != null) {
                image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
                icon.paintIcon(this, image.getGraphics(), 0, 0);
            }
            setIconImage(image);
        }
        textArea.setFont(font);
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        actorLabel.setHorizontalAlignment(SwingConstants.CENTER);
        JButton help = new JButton("Hilfe");
        help.addActionListener(e -> help());
        add(help, BorderLayout.NORTH);
        add(actorLabel, BorderLayout.CENTER);
        add(textArea, BorderLayout.SOUTH);
        // The tallest text (400 px) fits below the actor.
        setSize(800, 760);
        setResizable(false);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setVisible(true);
        showText(startupText + "\n\n" + name, 150);
        Thread flow = new Thread(() -> play(first));
        flow.setDaemon(true);
        flow.start();
    }

    /** Shows the text in the text box, which is then this many pixels high. */
    protected abstract void showText(String text, int height);

    /** Shows the actor's frames, once or looping, with white replaced by the colour; null: no actor. */
    public abstract void setMiddleActor(String name, boolean infinite, Color replaceWhiteWith);

    /** Sets the height of the text box. */
    protected void setTextHeight(int height) {
        textArea.setPreferredSize(new Dimension(getWidth(), height));
        textArea.revalidate();
    }

    /** The frames of the actor's GIF beside the game's classes, white replaced by the colour. */
    protected BufferedImage[] loadActor(String name, Color replaceWhiteWith) {
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(getClass().getResourceAsStream(name + ".gif"))) {
            reader.setInput(in);
            BufferedImage[] frames = new BufferedImage[reader.getNumImages(true)];
            for (int i = 0; i < frames.length; i++) {
                BufferedImage gif = reader.read(i);
                frames[i] = new BufferedImage(gif.getWidth(), gif.getHeight(), BufferedImage.TYPE_INT_ARGB);
                for (int x = 0; x < gif.getWidth(); x++) {
                    for (int y = 0; y < gif.getHeight(); y++) {
                        int rgb = gif.getRGB(x, y);
                        if (replaceWhiteWith != null && (rgb & 0xFFFFFF) == 0xFFFFFF)
                            rgb = (rgb & 0xFF000000) | (replaceWhiteWith.getRGB() & 0xFFFFFF);
                        frames[i].setRGB(x, y, rgb);
                    }
                }
            }
            return frames;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** After the startup text the first level starts; then every second the running level is checked. */
    private void play(Level first) {
        try {
            Thread.sleep(3000);
            SwingUtilities.invokeAndWait(() -> start(first));
            while (isDisplayable()) {
                Thread.sleep(1000);
                boolean finished = isActualFinished();
                SwingUtilities.invokeAndWait(() -> checked(finished));
            }
        } catch (InterruptedException | InvocationTargetException ex) {
            ex.printStackTrace();
        }
        setMiddleActor(null, false, null);
    }

    private boolean isActualFinished() {
        try {
            return actual.isLevelFinished();
        } catch (RuntimeException ex) { // the player's class may throw or give null
            return false;
        }
    }

    private void start(Level level) {
        actual = level;
        level.g = this;
        showIntro();
    }

    private void showIntro() {
        shownIntro = actual.intro;
        shownColor = actual.middleActorReplaceWhiteWith;
        showIntro = true;
        actual.showLevelIntro();
    }

    private void checked(boolean finished) {
        if (finished) {
            start(actual.next);
        } else if (!showIntro && !Objects.equals(actual.intro, shownIntro)) {
            showIntro(); // a hint; a click leads back to the task
        } else if (!Objects.equals(actual.middleActorReplaceWhiteWith, shownColor)) {
            shownColor = actual.middleActorReplaceWhiteWith;
            setMiddleActor(actual.middleActor, true, shownColor);
        }
    }

    /** Shows the running level's help texts and asks the AI teacher a question. */
    private void help() {
        if (actual == null) return;
        StringBuilder text = new StringBuilder();
        for (Integer topic : actual.helpTopics)
            text.append(TEXTS.hilfe[topic]).append("\n\n");
        String question = JOptionPane.showInputDialog(this, text + "Deine Frage an " + ai.name + ":",
                "Hilfe", JOptionPane.QUESTION_MESSAGE);
        if (question == null || question.isBlank()) return;
        String task = actual.task;
        new Thread(() -> {
            String answer = ai.ask(task, question);
            SwingUtilities.invokeLater(() ->
                    JOptionPane.showMessageDialog(this, answer, ai.name, JOptionPane.INFORMATION_MESSAGE));
        }).start();
    }
}
