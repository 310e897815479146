package app.foodmodel;

import app.nutrition.DayNutrition;

import java.util.Comparator;

public final class EntryDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return uc.a_2.a(((DayNutrition) first).date, ((DayNutrition) second).date);
    }
}
