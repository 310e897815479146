/*
 * Room insertion adapter for ContinuousDayModel: for each inserted item, bind fills five
 * positional parameters, three integer fields followed by two optional text fields.
 */
package app.fasting.db;

import app.data.ContinuousDayModel;
import app.text.StringDecoder;

public final class RangeInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return StringDecoder.decode("",
                "");
    }

    public RangeInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    /**
     * Indexes start at 1 and must follow the column order of the query text; RangeDaoImpl reads
     * the same fields back in the same order.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        ContinuousDayModel continuousDayModel = (ContinuousDayModel) item;
        statement.bindLong(1, continuousDayModel.formatTime);
        statement.bindLong(2, continuousDayModel.otherLong);
        statement.bindLong(3, continuousDayModel.otherLong2);
        String otherInfo = continuousDayModel.otherInfo;
        // bindString expects a non-null value, so a missing text field is bound as SQL NULL;
        // getAllRanges turns that back into null.
        if (otherInfo == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, otherInfo);
        }
        String otherInfo2 = continuousDayModel.otherInfo2;
        if (otherInfo2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, otherInfo2);
        }
    }
}
