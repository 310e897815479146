/*
 * Static argument checks that throw on failure and return normally otherwise.
 */
package app.util.pair;

import androidx.annotation.NonNull;

public final class Preconditions {
    /**
     * The message comes first and the condition second. A false condition throws
     * IllegalArgumentException with that message.
     */
    public static void checkArgument(@NonNull String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        // Zero passes. Only negative values throw, and the exception has no message.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    @NonNull
    public static void checkNotNull(Object reference, @NonNull String message) {
        // A null reference throws NullPointerException carrying the given message. Any other value
        // returns without effect.
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
