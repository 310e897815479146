/*
 * Holds one static method, placeholder, whose body is empty.
 */
package app.codes;

public final class NoOpStub {
    public static void placeholder() {}
}
