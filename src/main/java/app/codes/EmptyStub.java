/*
 * Holds one static method whose body is empty.
 */
package app.codes;

public final class EmptyStub {
    public static void placeholder() {}
}
