package schema;

import java.util.HashSet;
import java.util.Map;

import androidx.room.util.TableInfo;

/** Puts a table's last expected column and starts its (empty) foreign-key set, as Room's schema check does. */
public final class ColumnMaps {
    private ColumnMaps() {
    }

    public static HashSet<TableInfo.ForeignKey> putAndNewSet(Map<String, TableInfo.Column> columns, String name,
            TableInfo.Column column, int size) {
        columns.put(name, column);
        return new HashSet<>(size);
    }
}
