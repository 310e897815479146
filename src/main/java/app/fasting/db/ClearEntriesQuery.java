/*
 * Supplies Room with a reusable shared statement for the given database, whose SQL text is
 * produced by StringDecoder.
 */
package app.fasting.db;

import app.text.StringDecoder;

public final class ClearEntriesQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    public ClearEntriesQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
