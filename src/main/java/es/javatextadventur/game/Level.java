package es.javatextadventur.game;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Ein Level des Spiels: Einfuehrung, Aufgabe und die Pruefung der Klasse des Spielers.
 * @see Spielfenster
 * @see EasyRefl
 */
public abstract class Level {

    /** Shown when the level starts; a check may replace it with a hint. */
    public String intro;
    public int intro_h;
    public String task;
    public int task_h;
    public Level next;
    /** Help topic numbers, offered in this order. */
    public List<Integer> helpTopics = new ArrayList<>();
    /** Name of the actor shown above the text; null: no actor. */
    public String middleActor;
    public Color middleActorReplaceWhiteWith;
    public Spielfenster g;

    protected Level(String intro, int intro_h, String task, int task_h) {
        this.intro = intro;
        this.intro_h = intro_h;
        this.task = task;
        this.task_h = task_h;
    }

    /** Checks the player's class; true when the task is solved. */
    protected abstract boolean isLevelFinished();

    public void showLevelTask() {
        show(task, task_h);
    }

    void showLevelIntro() {
        show(intro, intro_h);
    }

    private void show(String text, int height) {
        g.showText(text, height);
        g.setMiddleActor(middleActor, true, middleActorReplaceWhiteWith);
    }

    protected boolean hasCompilerError(String file) {
        return !EasyRefl.compile(file);
    }

    protected boolean checkClass(String name) {
        return EasyRefl.getClass(name) != null;
    }

    /** The field exists and its type has this simple name, e.g. "int" or "Color". */
    protected boolean checkAttribute(Class c, String name, String type) {
        try {
            return c != null && c.getDeclaredField(name).getType().getSimpleName().equals(type);
        } catch (NoSuchFieldException ex) {
            return false;
        }
    }

    protected boolean checkIntAttributeValue(Object o, String name, int value) {
        return Integer.valueOf(value).equals(EasyRefl.getAttributeValue(o, name));
    }

    /** The method is declared with these parameter types and a return type of this simple name. */
    protected boolean checkMethod(Class c, String name, Class[] params, String returnType) {
        try {
            return c != null && c.getDeclaredMethod(name, params).getReturnType().getSimpleName().equals(returnType);
        } catch (NoSuchMethodException ex) {
            return false;
        }
    }

    protected boolean checkMethod(Class c, String name, String returnType) {
        return checkMethod(c, name, new Class[0], returnType);
    }

    /** setzeX(int) and nenneX() exist, and a value given to setzeX comes back from nenneX. */
    protected boolean checkGetSetMethodInt(Object o, String attr) {
        if (o == null) return false;
        String x = attr.substring(0, 1).toUpperCase() + attr.substring(1);
        Class[] param = new Class[]{int.class};
        if (!checkMethod(o.getClass(), "setze" + x, param, "void") || !checkMethod(o.getClass(), "nenne" + x, "int"))
            return false;
        int value = new Random().nextInt(10000) + 1;
        EasyRefl.callMethod(o, "setze" + x, param, new Object[]{value});
        return Integer.valueOf(value).equals(EasyRefl.callMethod(o, "nenne" + x));
    }
}
