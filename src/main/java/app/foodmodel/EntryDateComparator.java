/*
 * Orders DayNutrition entries by date ascending; compareValues places a null date before any
 * non-null one.
 */
package app.foodmodel;

import app.model.DayNutrition;

import java.util.Comparator;

public final class EntryDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DayNutrition) first).date, ((DayNutrition) second).date);
    }
}
