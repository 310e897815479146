/*
 * Orders two boxed Integers in ascending order through compareValues. An argument that is not an
 * Integer fails the cast.
 */
package app.fasting.viewmodel3;

import java.util.Comparator;


public final class IntegerComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Integer) obj, (Integer) obj2);
    }
}
