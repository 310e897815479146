/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package app.healthconnect.builders;

public final class EmptyHelpers {

    public static void doNothing() {}
}
