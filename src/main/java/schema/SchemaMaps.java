/*
 * Forwards to ColumnMaps.putAndNewSet, which puts the column under name, replacing any earlier
 * entry, and returns a new empty set.
 */
package schema;

import java.util.HashSet;
import java.util.Map;

import androidx.room.util.TableInfo;

/** The FoodPresetDatabase spelling of ColumnMaps.putAndNewSet. */
public final class SchemaMaps {
    /**
     * Never instantiated.
     */
    private SchemaMaps() {
    }

    public static HashSet<TableInfo.ForeignKey> putColumnAndCreateSet(Map<String, TableInfo.Column> columns, String name,
            TableInfo.Column column, int size) {
        return ColumnMaps.putAndNewSet(columns, name, column, size);
    }
}
