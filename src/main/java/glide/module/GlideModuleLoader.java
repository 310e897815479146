/*
 * Turns a class name into a GlideModule by loading the class, calling its no-argument constructor
 * and checking the instance's type. Each failure is turned into an unchecked exception.
 */
package glide.module;

import java.lang.reflect.InvocationTargetException;

/**
 * Loads a {@link GlideModule} implementation by its class name.
 */
@Deprecated
public final class GlideModuleLoader {
    public static GlideModule loadModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            // The class needs an accessible no-argument constructor; a missing, inaccessible or
            // throwing one is passed to throwInstantiationException.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throwInstantiationException(clazz, e);
            // Unreachable: the helper always throws.
            throw null;
        }

        // A class that loads and instantiates but does not implement GlideModule is rejected here
        // with a RuntimeException that names the instance.
        if (module instanceof GlideModule) {
            return (GlideModule) module;
        } else {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
    }

    public static void throwInstantiationException(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
