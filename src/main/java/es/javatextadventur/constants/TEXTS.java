package es.javatextadventur.constants;

/**
 * Standard-Hilfetexte; die Levels nennen sie ueber ihre Nummer in helpTopics.
 */
public class TEXTS {

    public static String[] hilfe = {
        //0 Klasse
        "Klasse: der Bauplan fuer Objekte. Sie beginnt mit\n"
            + "public class RECHTECK {\n"
            + "und endet mit der letzten }. Alles dazwischen gehoert zur Klasse.",
        //1 Datentyp int
        "Datentyp int: ganze Zahlen wie 5, 0 oder -17, ohne Komma.\n"
            + "Beispiel: int a;",
        //2 Attribute
        "Attribute: die Eigenschaften eines Objekts. Sie stehen in der Klasse,\n"
            + "aber ausserhalb der Methoden, mit Datentyp und Name: int b;",
        //3 Konstruktoren
        "Konstruktoren: heissen wie die Klasse und haben keinen Rueckgabetyp.\n"
            + "Sie geben den Attributen beim Erzeugen ihre Werte:\n"
            + "public RECHTECK() { a = 5; }\n"
            + "public RECHTECK(int a) { this.a = a; }",
        //4 setze- und nenne-Methoden
        "setze- und nenne-Methoden: setzeA aendert ein Attribut, nenneA gibt es zurueck:\n"
            + "public void setzeA(int a) { this.a = a; }\n"
            + "public int nenneA() { return a; }",
        //5 So wird gespielt
        "So wird gespielt: schreibe die Klasse in die Datei RECHTECK.java im Ordner,\n"
            + "in dem das Spiel gestartet wurde, und speichere sie.\n"
            + "Das Spiel prueft sie jede Sekunde und meldet sich, wenn etwas fehlt.",
        //6 Methoden mit Parametern und Rueckgabewert
        "Methoden mit Parametern und Rueckgabewert: die Parameter stehen in den Klammern,\n"
            + "der Rueckgabetyp vor dem Namen, return gibt das Ergebnis zurueck:\n"
            + "public int addiere(int x, int y) { return x + y; }"
    };
}
