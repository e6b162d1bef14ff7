/*
 * Checks three arithmetic methods on the student's RECHTECK. After the attribute and method-count
 * gates, it calls addiere with two random ints, multipliziere with two random doubles, and
 * quadriere with the first of those doubles. Each result is compared with the same expression
 * computed here. The checks stop at the first failure, and only when all three match does it
 * return true, after which Ende follows.
 */
package unnamed;

import es.javatextadventur.game.EasyRefl;

import java.awt.Color;
import java.util.Random;

/**
 * Level 6 -> Programmiere zu deiner Klasse RECHTECK je eine Methode, um mit
 * dem Rechteck rechnen zu koennen:
 * - addiere, um zwei ganze Zahlen addieren zu koennen
 * - multipliziere, um zwei Kommazahlen zu multiplizieren
 * - quadriere, um das Quadrat einer Kommazahl zu berechnen
 * @see es.javatextadventur.game.Level
 * @see TEXTS
 */
public class Level6 extends es.javatextadventur.game.Level {
    
    public Level6() {
        super(TEXTS.a5Sol, 200,
              TEXTS.a6, 200);
        next = new Ende();
        // The sad actor is shown until this task is solved, tinted through
        // middleActorReplaceWhiteWith once a check runs.
        middleActor = "traurig"; //<- ill rechteck!
        helpTopics.add(5);
        helpTopics.add(6);
        
    }

    @Override
    protected boolean isLevelFinished() {

            Class c_rechteck = EasyRefl.getClass("RECHTECK");
            
            // Exactly three attributes are required, so the new methods must work without extra
            // fields.
            if(EasyRefl.getAttributeCount(c_rechteck)!=3){
                intro =   "Es wurden zusätzliche Attribute eingeführt! Die Aufgaben sollen ohne weitere Attribute gelöst werden!";
                return false;
            }
            
            if(!checkAttribute(c_rechteck, "farbe", "Color"))
                return false;                
            
            Object rechteck = EasyRefl.createObject(c_rechteck);
            
           
            Color rect_color = (Color)EasyRefl.getAttributeValue(rechteck, "farbe");
            
            // The student's colour is applied before any method check, as in Level5.
            middleActorReplaceWhiteWith = rect_color;
           
           // More than seven methods must be counted before any of the three new ones is examined.
           // Otherwise the method returns false without a hint.
           if(EasyRefl.methodsCount(c_rechteck)<=7)
                return false; 
            
            /*****************************************/
            
           //addiere(int a, int b):int
            Class[] param = new Class[]{int.class, int.class};
            
            if(!checkMethod(c_rechteck, "addiere", param, "int"))
                 return false;  
            
            Random r = new Random(); //neue Groessen erzeugen
            // Both values lie in 1 to 10000, so the expected sum is at most 20000.
            int a_rect = r.nextInt(10000)+1;
            int b_rect = r.nextInt(10000)+1;
            
            int summe = (Integer)EasyRefl.callMethod(rechteck, "addiere", param, new Object[]{a_rect, b_rect});
            
            // Example: 3 and 4 must give 7. The Integer result is unboxed, and a mismatch writes
            // the hint and stops.
            if(summe!=(a_rect+b_rect)){
                intro = "Die addiere-Methode funktioniert nicht wie vorgeschrieben!";
                return false;                
            }
            
            //multipliziere(double a, double b):double
            param = new Class[]{double.class, double.class};
            
            if(!checkMethod(c_rechteck, "multipliziere", param, "double"))
               return false;  
            // nextDouble yields values in [0, 1), drawn from the same Random as the integers.
            double a_double_rect = r.nextDouble();
            double b_double_rect = r.nextDouble();
            
            double produkt = (Double)EasyRefl.callMethod(rechteck, "multipliziere", param, new Object[]{a_double_rect, b_double_rect});
            
            if(produkt!=(a_double_rect*b_double_rect)){
                intro = "Die multipliziere-Methode funktioniert nicht wie vorgeschrieben!";
                return false;                
            }
            
            //quadriere
            param = new Class[]{double.class};
            
            if(!checkMethod(c_rechteck, "quadriere", param, "double"))
               return false;  
            
            // quadriere gets the first random double, so it is compared with that value times
            // itself.
            double quadrat = (Double)EasyRefl.callMethod(rechteck, "quadriere", param, new Object[]{a_double_rect});
            
            if(quadrat!=(a_double_rect*a_double_rect)){
                intro = "Die quadriere-Methode funktioniert nicht wie vorgeschrieben!";
                return false;                
            }
           
        // Only reached when all three methods returned the expected values.
        return true;
    }    
}
