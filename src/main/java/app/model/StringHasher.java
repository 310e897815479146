/*
 * Static helper that folds a string's hash into a seed and multiplies by a prime.
 */
package app.model;

public final class StringHasher {

    public static int combineStringHash(int seed, int prime, String string) {
        return (string.hashCode() + seed) * prime;
    }

}
