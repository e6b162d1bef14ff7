/*
 * Holds the game texts as public static strings that the level classes pass to the Level
 * constructor. Each level receives the previous level's solution text first and its own task text
 * second, so one task's aXSol is what appears on entering the next level. Level1 builds Level2 in
 * its constructor, and so on down to Ende, so every text is read when the window creates Level1. A
 * change to these fields must happen before that.
 */
package unnamed;

/**
 * TEXTE fuer das Spiel...
 */
public class TEXTS extends es.javatextadventur.constants.TEXTS {

    //Spiel-Standard-Texte
    
    public static String intro = "Willkommen in der lustigen Welt der Rechtecke... "
                               + "Clicke mit der Maus in dieses Fenster, um zur Aufgabe zu "
                               + "gelangen.";
    
    //Level1
    public static String a1 = "Programmiere eine Klasse RECHTECK, in der"
                              + " die beiden ganzzahligen Attribute a und"
                              + " b fuer die Seitenlaenge gespeichert werden.";
    
    //Standard-Solution-Texts
    public static String error ="Da hat wohl etwas nicht geklappt...";
    
    /**
     * Passed first to Level2, so it greets the player who has just added the attributes a and b.
     */
    public static String a1Sol = "Sehr gut, nun fehlen nur noch sinnvolle Attributwerte...";
         
    /**
     * The defaults a=5 and b=5 named here are exactly the values Level2 checks on the
     * parameterless constructor.
     */
    public static String a2 = "Ergaenze deine Klasse RECHTECK nun mit zwei Konstruktoren. "
                            + "\nEinem Standardkonstruktor der die Attribute auf die Werte a=5 und b=5 setzt "
                            + "\nund einem speziellen Konstruktor, mit dem die beiden Seiten des neu erzeugten Rechtecks auf ubergebene "
                            + "Werte gesetzt werden kann.";
    
    /**
     * Shown on entering Level3, once both constructors have passed.
     */
    public static String a2Sol = "Alle Konstruktoren funktionieren wie gefordert...";
    
    /**
     * The names setze and nenne matter, because Level5 later calls nenneA and nenneB directly.
     */
    public static String a3 = "Programmiere je eine setze- und nenne-Methode fuer die Attribute a und b!";
         
    /**
     * Its mention of colour leads into Level4, which starts with the sad middle actor.
     */
    public static String a3Sol = "Die setze- und nenne-Methoden funktionieren wie erwartet! "
                               + "Allerdings sieht dein Rechteck etwas traurig aus. "
                               + "Vielleicht hilft etwas Farbe...";
    
    /**
     * The attribute name farbe and the type Color named here are the ones Level4, Level5 and
     * Level6 check. Level4 accepts only a colour whose red, green and blue add up to at least 300,
     * with green above zero.
     */
    public static String a4 = "Füge deiner Klasse RECHTECK ein weiteres Attribut \"farbe\" vom Datentyp \"Color\" "
                             + "hinzu. Beim ersten Verwenden des Datentyps \"Color\" erscheint eine Fehlermeldung. "
                             + "Dieses Problem kann gelöst werden indem man \n"
                             + "import java.awt.Color;\n"
                             + "in die erste Zeile der Datei RECHTECK.java schreibt, noch bevor die Klasse mit \"public class ...\" beginnt.\n"
                             + "Initialisiere die Farbe in den Konstruktoren, dazu kann z.B. mit \"Color.BLUE\" die Farbe Blau ausgewählt werden. "
                             + "Alle Möglichkeiten kann mich sich anzeigen lassen, indem man \"Color.\" schreibt und dann gleichzeitig die Tasten Strg+Leertaste drückt.\n"
                             + "Finde eine Farbe, die das Rechteck glücklich macht!";

    /**
     * Shown on entering Level5, whose middle actor starts out happy.
     */
    public static String a4Sol = "Sehr gut, dein Rechteck sieht doch glücklich und zufrieden aus.";

    /**
     * The example setzeGroesse(7, 5) matches Level5's expectation that the first parameter sets a,
     * and its ban on new attributes is enforced by the attribute count of three.
     */
    public static String a5 = "Erweitere deine Klasse RECHTECK um drei weitere Methoden:\n"
                             + "- setzeGroesse(...), um beide Seiten mit einem Methodenaufruf ändern zu können. Nach r.setzeGroesse(7, 5) soll a den Wert 7 und b den Wert 5 haben.\n"
                             + "- nenneUmfang() um den Umfang des Rechtecks zu erhalten. Es darf kein neues Attribut umfang deklariert werden, "
                             + "der Umfang muss anhand der Seitenlängen berechnet werden!\n"
                             + "- nenneFlaeche()  um die Fläche des Rechtecks zu erhalten. Es darf kein neues Attribut deklariert werden, "
                             + "der Flächeninhalt muss anhand der Seitenlängen berechnet werden!";

    /**
     * Shown with Level6's sad middle actor.
     */
    public static String a5Sol = "Deine Methoden funktionieren wie gefordert! Allerdings ist dein Rechteck etwas traurig, weil es gerne ein Rechnenteck wäre!\n"
                                 + "Bringe deinem Rechteck rechnen bei!";

    /**
     * The names addiere, multipliziere and quadriere must match exactly, with int pairs for the
     * first and double values for the other two, as Level6 checks them.
     */
    public static String a6 = "Programmiere jeweils eine Methode:\n"
                            + "- addiere, um zwei ganze Zahlen addieren zu können\n"
                            + "- multipliziere, um zwei Kommazahlen zu multiplizieren\n"
                            + "- quadriere, um das Quadrat einer Kommazahl zu berechnen";

    /**
     * Passed to Ende as its first text. It ends mid-thought so that ende can continue it.
     */
    public static String a6Sol = "Vielen Dank für deine Hilfe, du hast das kleine Rechteck sehr glücklich gemacht. Genau in diesem Moment, der maximal erreichbaren Glückseligkeit...";
    
    /**
     * Ende's second text, starting in lower case as the continuation of a6Sol.
     */
    public static String ende = "erkannte das kleine Rechteck, dass es das einzige Rechteck unter lauter Quadern war und lebte einsam und allein bis an das Ende seiner Tage.\n"
                                + "Und wenn es nicht gestorben ist, so trauert es noch heute."
                              + "\n\t\t\t- ENDE -";
    
}
