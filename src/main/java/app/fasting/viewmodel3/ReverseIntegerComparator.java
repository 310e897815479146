package app.fasting.viewmodel3;

import java.util.Comparator;

import app.comparison.ComparatorUtils;

public final class ReverseIntegerComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparatorUtils.compareValues((Integer) obj, (Integer) obj2);
    }
}
