package app.prefs;

import java.util.Comparator;

import app.data.FastingRecord;
import comparisons.ComparatorUtils;

// Orders records by end time, latest first.
public final class DescendingComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparatorUtils.compare(((FastingRecord) obj2).userEndTimestamp, ((FastingRecord) obj).userEndTimestamp);
    }
}
