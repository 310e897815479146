/*
 * Room insertion adapter for SportRecord entities: bind fills eleven positional parameters for
 * each inserted item, four integer fields followed by seven text fields that may be null.
 */
package app.fasting.db;

import app.data.SportRecord;
import app.text.StringDecoder;

public final class SessionInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return StringDecoder.decode("",
                "");
    }

    public SessionInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    /**
     * Item must be a SportRecord; otherwise the cast throws ClassCastException before anything is
     * bound.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        SportRecord sportRecord = (SportRecord) item;
        // The first four slots are integer fields in this order, for example recordId 5 at 1 and
        // startTime at 3; the query text must list columns in the same order.
        statement.bindLong(1, sportRecord.recordId);
        statement.bindLong(2, sportRecord.updateTime);
        statement.bindLong(3, sportRecord.startTime);
        statement.bindLong(4, sportRecord.sportType);
        String sportId = sportRecord.sportId;
        // bindString expects a non-null value, so a missing sportId is bound as SQL NULL in slot 5
        // instead.
        if (sportId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sportId);
        }
        String sportName = sportRecord.sportName;
        if (sportName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sportName);
        }
        String remark = sportRecord.remark;
        if (remark == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, remark);
        }
        String date = sportRecord.date;
        if (date == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, date);
        }
        // Slots 9 to 11 repeat the null rule, so every one of the eleven parameters is set again
        // for each record.
        String detail = sportRecord.detail;
        if (detail == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, detail);
        }
        String extra = sportRecord.extra;
        if (extra == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, extra);
        }
        String extraInfo = sportRecord.extraInfo;
        if (extraInfo == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, extraInfo);
        }
    }
}
