package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Each level's check of the RECHTECK.java that the player saves in the game's folder. */
class LevelsTest {

    static final String FIELDS = "int a, b; Color farbe = Color.YELLOW; ";
    static final String CONSTRUCTORS = "public RECHTECK() { a = 5; b = 5; } "
            + "public RECHTECK(int a, int b) { this.a = a; this.b = b; } ";
    static final String SETZE_NENNE = "public void setzeA(int a) { this.a = a; } public int nenneA() { return a; } "
            + "public void setzeB(int b) { this.b = b; } public int nenneB() { return b; } ";
    static final String LEVEL5 = "public void setzeGroesse(int a, int b) { this.a = a; this.b = b; } "
            + "public int nenneUmfang() { return 2 * a + 2 * b; } public int nenneFlaeche() { return a * b; } ";
    static final String LEVEL6 = "public int addiere(int x, int y) { return x + y; } "
            + "public double multipliziere(double x, double y) { return x * y; } "
            + "public double quadriere(double x) { return x * x; } ";
    static final String ALL = FIELDS + CONSTRUCTORS + SETZE_NENNE + LEVEL5 + LEVEL6;

    /** Saves RECHTECK.java with this class body in the player's folder, the working directory. */
    static void write(String body) throws IOException {
        Files.writeString(Path.of("RECHTECK.java"), "import java.awt.Color;\npublic class RECHTECK { " + body + "}");
    }

    @Test
    void level1NeedsTwoIntAttributes() throws IOException {
        write("int a, b;");
        assertTrue(new Level1().isLevelFinished());
        write("int a, b");
        assertFalse(new Level1().isLevelFinished());
        write("double a; int b;");
        assertFalse(new Level1().isLevelFinished());
    }

    @Test
    void level2NeedsBothConstructors() throws IOException {
        write(FIELDS + CONSTRUCTORS);
        assertTrue(new Level2().isLevelFinished());

        Level2 level = new Level2();
        write("int a, b; public RECHTECK() { a = 5; b = 5; }");
        assertFalse(level.isLevelFinished());
        assertTrue(level.intro.endsWith("Anzahl Konstruktoren in deiner Klasse: 1"), level.intro);

        write("int a, b; public RECHTECK() { a = 5; b = 5; } public RECHTECK(int a, int b) { this.a = a; this.b = 5; }");
        assertFalse(level.isLevelFinished());
        assertTrue(level.intro.contains("Attributwert von b nicht"), level.intro);
    }

    @Test
    void level3NeedsWorkingSetzeAndNenne() throws IOException {
        write(FIELDS + CONSTRUCTORS + SETZE_NENNE);
        assertTrue(new Level3().isLevelFinished());
        write(FIELDS + CONSTRUCTORS + SETZE_NENNE.replace("return a;", "return 5;"));
        assertFalse(new Level3().isLevelFinished());
    }

    @Test
    void level4NeedsAHappyColour() throws IOException {
        write(FIELDS + CONSTRUCTORS);
        assertTrue(new Level4().isLevelFinished());

        Level4 level = new Level4();
        write(FIELDS.replace("YELLOW", "RED") + CONSTRUCTORS);
        assertFalse(level.isLevelFinished());
        assertTrue(level.intro.startsWith("Neue Farbe"), level.intro);
        assertEquals(Color.RED, level.middleActorReplaceWhiteWith);

        write("int a, b; Color farbe; " + CONSTRUCTORS);
        assertFalse(level.isLevelFinished());
        assertTrue(level.intro.contains("nicht korrekt initialisiert"), level.intro);
    }

    @Test
    void level5NeedsSizeAndComputedValues() throws IOException {
        write(FIELDS + CONSTRUCTORS + SETZE_NENNE + LEVEL5);
        assertTrue(new Level5().isLevelFinished());

        Level5 level = new Level5();
        write(FIELDS + CONSTRUCTORS + SETZE_NENNE + LEVEL5.replace("this.a = a; this.b = b;", "this.a = b; this.b = a;"));
        assertFalse(level.isLevelFinished());
        assertTrue(level.intro.contains("vertauscht"), level.intro);

        write(FIELDS + "int umfang; " + CONSTRUCTORS + SETZE_NENNE + LEVEL5);
        assertFalse(level.isLevelFinished());
        assertTrue(level.intro.startsWith("Es wurden zusätzliche Attribute"), level.intro);
    }

    @Test
    void level6NeedsArithmetic() throws IOException {
        write(ALL);
        assertTrue(new Level6().isLevelFinished());

        Level6 level = new Level6();
        write(ALL.replace("x + y", "x - y"));
        assertFalse(level.isLevelFinished());
        assertTrue(level.intro.startsWith("Die addiere-Methode"), level.intro);
    }

    @Test
    void endeReadsThePlayersColour() throws IOException {
        write(ALL);
        Ende ende = new Ende();
        assertFalse(ende.isLevelFinished());
        assertEquals(Color.YELLOW, ende.middleActorReplaceWhiteWith);
    }
}
