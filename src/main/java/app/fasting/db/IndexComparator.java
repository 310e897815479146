package app.fasting.db;

import app.data.Food;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders foods by their position in the top-search list stored under {@link #key};
 * foods missing from that list get the index -1.
 */
public final class IndexComparator<T> implements Comparator {
    public final String key;

    public IndexComparator(String key) {
        this.key = key;
    }

    @Override
    public final int compare(Object first, Object second) {
        Food left = (Food) first;
        HashMap<String, ArrayList<String>> hashMap = TopSearchManager.topSearchMap;
        String key = this.key;
        ArrayList<String> list = hashMap != null ? hashMap.get(key) : null;
        Integer valueOf = Integer.valueOf(list != null ? list.indexOf(left.name) : -1);
        Food right = (Food) second;
        ArrayList<String> list2 = hashMap != null ? hashMap.get(key) : null;
        return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, Integer.valueOf(list2 != null ? list2.indexOf(right.name) : -1));
    }
}
