package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game window as StarteLustigeWelt opens it; needs a display (xvfb-run). */
class SpielTest {

    private LUSTIGEWELT window;

    @BeforeEach
    void noPlayersClassYet() throws Exception {
        Files.deleteIfExists(Path.of("RECHTECK.java"));
    }

    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(window::dispose);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    /** A player's click on the text box. */
    private void click() throws Exception {
        SwingUtilities.invokeAndWait(() -> window.textArea.dispatchEvent(new MouseEvent(window.textArea,
                MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 10, 10, 1, false)));
    }

    private String text() {
        return window.textArea.getText();
    }

    @Test
    void startShowsTheStartupTextThenLevel1() throws Exception {
        StarteLustigeWelt.main(new String[0]);
        window = (LUSTIGEWELT) Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof LUSTIGEWELT && f.isDisplayable()).findFirst().get();
        waitFor(() -> text().startsWith("javatextadventur.es proudly"));
        waitFor(() -> text().equals(TEXTS.intro));
    }

    @Test
    void desktopIconOnlyWhenAsked() throws Exception {
        window = new LUSTIGEWELT();
        assertNotNull(window.getIconImage());
        close();
        window = new LUSTIGEWELT(false);
        assertNull(window.getIconImage());
    }

    @Test
    void clicksCompleteTheTextThenShowTheTask() throws Exception {
        window = new LUSTIGEWELT(false);
        waitFor(() -> window.actual != null);
        click();
        assertEquals(TEXTS.intro, text());
        click();
        assertFalse(window.showIntro);
        waitFor(() -> text().equals(TEXTS.a1));
    }

    @Test
    void clickWhileAStepIsWrittenLeavesTheWholeText() throws Exception {
        window = new LUSTIGEWELT(false);
        JTextArea slowArea = new JTextArea() {
            @Override
            public void setText(String t) {
                if (t.length() == 2) try { Thread.sleep(300); } catch (InterruptedException ex) {}
                super.setText(t);
            }
        };
        LUSTIGEWELT.AnimateText typing = window.new AnimateText(slowArea, "Hallo");
        typing.start();
        Thread.sleep(150);
        typing.stopAnimation();
        Thread.sleep(400);
        assertEquals("Hallo", slowArea.getText());
    }

    @Test
    void solvedLevelLeadsOnAndFailingCheckGivesHint() throws Exception {
        LevelsTest.write("int a, b; public RECHTECK() { a = 5; b = 5; }");
        window = new LUSTIGEWELT(false);
        waitFor(() -> window.actual instanceof Level2);
        click();
        assertEquals(TEXTS.a1Sol, text());
        click();
        waitFor(() -> window.showIntro && text().startsWith("Fuer diese Aufgabe werden zwei Konstruktoren"));
        click();
        click();
        waitFor(() -> text().equals(TEXTS.a2));
    }

    @Test
    void endeShowsTheSadActorInThePlayersColourOnce() throws Exception {
        LevelsTest.write(LevelsTest.ALL);
        window = new LUSTIGEWELT(false);
        waitFor(() -> window.actual instanceof Ende && window.actual.middleActorReplaceWhiteWith != null);
        click();
        click();
        Thread.sleep(500);
        Icon icon = window.actorLabel.getIcon();
        Thread.sleep(300);
        assertSame(icon, window.actorLabel.getIcon());
        BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
        icon.paintIcon(null, image.getGraphics(), 0, 0);
        assertEquals(Color.YELLOW.getRGB(), image.getRGB(icon.getIconWidth() / 2, icon.getIconHeight() / 2));
    }

    @Test
    void helpShowsTheLevelsTopicsInOrder() throws Exception {
        window = new LUSTIGEWELT(false);
        waitFor(() -> window.actual != null);
        JButton help = (JButton) Arrays.stream(window.getContentPane().getComponents())
                .filter(c -> c instanceof JButton).findFirst().get();
        SwingUtilities.invokeLater(help::doClick);
        waitFor(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing()));
        JDialog dialog = (JDialog) Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof JDialog && w.isShowing()).findFirst().get();
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        String message = (String) pane.getMessage();
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.CANCEL_OPTION));
        int last = -1;
        for (int topic : new int[]{5, 1, 0, 2}) {
            int at = message.indexOf(TEXTS.hilfe[topic]);
            assertTrue(at > last, "topic " + topic);
            last = at;
        }
    }
}
