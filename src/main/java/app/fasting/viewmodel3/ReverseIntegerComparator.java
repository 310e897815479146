/*
 * Compares two Integers with Kotlin compareValues, which orders null first and otherwise uses
 * natural ascending order.
 */
package app.fasting.viewmodel3;

import java.util.Comparator;


public final class ReverseIntegerComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Integer) obj, (Integer) obj2);
    }
}
