/*
 * Provides a single shared instance in INSTANCE, created when the class is first loaded.
 */
package app.util2;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance {
    @NotNull
    public static final SharedInstance INSTANCE = new SharedInstance();
}
