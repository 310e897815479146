/*
 * Two static methods, both with empty bodies; calling either has no effect.
 */
package app.healthconnect.builders;

/**
 * Empty helper class.
 */
public final class NoOpHelpers {

    public static void doNothing() {}

    public static void noOp() {}
}
