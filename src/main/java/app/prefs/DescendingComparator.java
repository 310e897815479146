/*
 * Comparator used to sort FastingHistory records.
 */
package app.prefs;

import java.util.Comparator;

import app.data.FastingHistory;

// Orders records by end time, latest first.
public final class DescendingComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped (obj2 first) to reverse the natural order: end times 100 and
        // 200 give compareValues(200, 100) > 0, so the 200 record sorts first. An element that is
        // not a FastingHistory throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((FastingHistory) obj2).getUserEndTimestamp(), ((FastingHistory) obj).getUserEndTimestamp());
    }
}
