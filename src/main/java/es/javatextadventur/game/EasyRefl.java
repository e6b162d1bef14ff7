package es.javatextadventur.game;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.tools.ToolProvider;

/**
 * Einfacher Zugriff per Reflection auf die Klassen, die der Spieler im Ordner schreibt, in dem das
 * Spiel gestartet wurde.
 * @see Level
 */
public final class EasyRefl {

    /** The player's folder: where the game was started. */
    static final Path FOLDER = Path.of(System.getProperty("user.dir"));

    /** Content of each source file at its last compilation, and whether that compiled. */
    private static final Map<String, byte[]> compiledSource = new HashMap<>();
    private static final Map<String, Boolean> compiledOk = new HashMap<>();

    private EasyRefl(){}

    /**
     * Compiles the file in the player's folder when its content changed since the last
     * compilation; errors go to the console once per change.
     * @return false when the file is missing or does not compile
     */
    static synchronized boolean compile(String file) {
        byte[] source;
        try {
            source = Files.readAllBytes(FOLDER.resolve(file));
        } catch (IOException ex) {
            compiledSource.remove(file);
            return false;
        }
        if (!Arrays.equals(source, compiledSource.get(file))) {
            compiledSource.put(file, source);
            compiledOk.put(file, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                    "-encoding", "UTF-8", "-d", FOLDER.toString(), FOLDER.resolve(file).toString()) == 0);
        }
        return compiledOk.get(file);
    }

    /** The latest save of the player's class, or null when there is no such class. */
    public static Class getClass(String name) {
        compile(name + ".java");
        try {
            URLClassLoader loader = new URLClassLoader(new URL[]{FOLDER.toUri().toURL()},
                    ClassLoader.getPlatformClassLoader());
            return Class.forName(name, true, loader);
        } catch (IOException | ClassNotFoundException | LinkageError ex) {
            return null;
        }
    }

    public static int constructorsCount(Class c) {
        return c == null ? 0 : c.getDeclaredConstructors().length;
    }

    public static int methodsCount(Class c) {
        return c == null ? 0 : c.getDeclaredMethods().length;
    }

    public static int getAttributeCount(Class c) {
        return c == null ? 0 : c.getDeclaredFields().length;
    }

    public static boolean containsDefaultConstructor(String className) {
        Class c = getClass(className);
        return c != null && Arrays.stream(c.getDeclaredConstructors()).anyMatch(k -> k.getParameterCount() == 0);
    }

    public static Object createObject(Class c) {
        return createObject(c, new Class[0], new Object[0]);
    }

    /** A new object through the constructor with these parameter types; null when that fails. */
    public static Object createObject(Class c, Class[] types, Object[] args) {
        if (c == null) return null;
        try {
            Constructor constructor = c.getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException ex) {
            return null;
        }
    }

    /** The value of the field, private fields included; null when there is none. */
    public static Object getAttributeValue(Object o, String field) {
        if (o == null) return null;
        try {
            Field f = o.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException | RuntimeException ex) {
            return null;
        }
    }

    public static Object callMethod(Object o, String name) {
        return callMethod(o, name, new Class[0], new Object[0]);
    }

    /** The result of the method, private methods included; null when it is missing or throws. */
    public static Object callMethod(Object o, String name, Class[] types, Object[] args) {
        if (o == null) return null;
        try {
            Method m = o.getClass().getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(o, args);
        } catch (ReflectiveOperationException | RuntimeException ex) {
            return null;
        }
    }
}
