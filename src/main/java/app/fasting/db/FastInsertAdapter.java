/*
 * Room insertion adapter for WeightRecord2: Room prepares the statement from createQuery once and
 * calls bind once per inserted item to fill four positional parameters.
 */
package app.fasting.db;

import app.data.WeightRecord2;
import app.text.StringDecoder;

public final class FastInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return StringDecoder.decode("",
                "");
    }

    public FastInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    /**
     * Parameter indexes start at 1 and must line up with the placeholder order in the query text;
     * reordering these calls would write values into the wrong columns.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        WeightRecord2 weightRecord = (WeightRecord2) item;
        statement.bindLong(1, weightRecord.timestamp);
        statement.bindDouble(2, weightRecord.weightKG);
        // SQLite has no boolean type, so the flag is stored as an integer, for example isDeleted
        // true binds 1 and false binds 0.
        statement.bindLong(3, weightRecord.isDeleted ? 1L : 0L);
        statement.bindLong(4, weightRecord.lastEditTimestamp);
    }
}
