/*
 * One static method with an empty body; calling it does nothing.
 */
package app.healthconnect.builders;

/**
 * Placeholder helper.
 */
public final class PlaceholderHelpers {

    public static void doNothing() {}
}
