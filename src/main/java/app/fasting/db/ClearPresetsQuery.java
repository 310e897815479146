/*
 * Holds a SharedSQLiteStatement for the database passed in, so Room compiles the decoded SQL once
 * and reuses it across calls.
 */
package app.fasting.db;

import app.text.StringDecoder;

public final class ClearPresetsQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    public ClearPresetsQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
