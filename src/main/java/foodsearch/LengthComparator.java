package foodsearch;

import app.data.Food;

import java.util.Comparator;

import comparisons.ComparatorUtils;

public final class LengthComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparatorUtils.compareInts(((Food) obj).getDisplayName().length(), ((Food) obj2).getDisplayName().length());
    }
}
