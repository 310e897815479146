/*
 * Gives Room one compiled statement for this database that it can reuse; createQuery returns the
 * SQL text from StringDecoder.decode.
 */
package app.fasting.db;

import app.text.StringDecoder;

public final class ClearFoodsQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    public ClearFoodsQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
