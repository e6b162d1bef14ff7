package unnamed;

/**
 * Klasse um das Hauptfenster der Anwendung (LUSTIGEWELT) zu starten.
 * @see LUSTIGEWELT
 */
public class StarteLustigeWelt {
    
    private StarteLustigeWelt(){}
    
    public static void start() throws Exception{
        // Started without the desktop icon; the instance is kept alive by its window, not by a
        // reference here.
        new LUSTIGEWELT(false);
        
    }

    public static void main(String[] args) throws Exception{
        start();
    }
    
}
