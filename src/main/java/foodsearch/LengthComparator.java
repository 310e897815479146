/*
 * Orders Food objects by display-name length, shorter first; names of equal length compare as 0.
 */
package foodsearch;

import app.data.Food;

import java.util.Comparator;


public final class LengthComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.jvm.internal.Intrinsics.compare(((Food) obj).getDisplayName().length(), ((Food) obj2).getDisplayName().length());
    }
}
