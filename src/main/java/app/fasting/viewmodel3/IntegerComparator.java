package app.fasting.viewmodel3;

import java.util.Comparator;

import app.compare.ComparatorUtils;

public final class IntegerComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Integer; any other type throws ClassCastException.
        return ComparatorUtils.compareValues((Integer) obj, (Integer) obj2);
    }
}
