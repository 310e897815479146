/*
 * Orders MealItem objects by endTime, newest first, by comparing the second argument's endTime
 * with the first's.
 */
package app.foodmodel;

import java.util.Comparator;

import app.data.MealItem;

import kotlin.comparisons.ComparisonsKt;

public final class ReverseTimestampComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((MealItem) t2).endTime, ((MealItem) t).endTime);
    }
}
