/*
 * Orders StepsInfo items by ascending time; the raw Comparator casts both arguments, so any other
 * element type throws ClassCastException.
 */
package app.foodmodel;

import java.util.Comparator;

import app.data.StepsInfo;

import kotlin.comparisons.ComparisonsKt;

public final class DateComparator<T> implements Comparator {
    public DateComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((StepsInfo) t).time, ((StepsInfo) t2).time);
    }
}
