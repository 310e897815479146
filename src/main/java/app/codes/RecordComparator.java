/*
 * Compares ResourceKey values through Kotlin's compareValues, so a null value sorts before any
 * non-null value; arguments of any other type fail the cast.
 */
package app.codes;

import java.util.Comparator;

import keys.ResourceKeys.ResourceKey;

// Orders keys by their value
public final class RecordComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        ResourceKey left = (ResourceKey) a;
        ResourceKey right = (ResourceKey) b;
        return kotlin.comparisons.ComparisonsKt.compareValues(left.value, right.value);
    }
}
