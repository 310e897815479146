/*
 * Writes a UserVo into Room's insert statement, whose SQL comes from StringDecoder. Room compiles
 * the SQL through createQuery and then calls bind once for each entity it inserts. bind maps ten
 * fields onto positional parameters 1 to 10, so the field order here must match the placeholder
 * order in that SQL.
 */
package app.fasting.db;

import app.data.UserVo;
import app.text.StringDecoder;

public final class EntryInsertAdapter2 extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException if Room is handed an entity that is not a UserVo.
        UserVo entry = (UserVo) entity;

        // A nullable string is bound as SQL NULL when absent, not as an empty string; for example,
        // a null title leaves parameter 1 NULL.
        String str1 = entry.getTitle();
        if (str1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str1);
        }
        // Timestamp and version have no null branch and are bound as integers at parameters 2 and
        // 3.
        statement.bindLong(2, entry.getUpdateTimestamp());
        statement.bindLong(3, entry.getVersion());
        String str2 = entry.getImageUrl();
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str2);
        }
        String str3 = entry.getDescription();
        if (str3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str3);
        }
        String str4 = entry.getRemark();
        if (str4 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str4);
        }
        String str5 = entry.getTag();
        if (str5 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str5);
        }
        String str6 = entry.getSource();
        if (str6 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str6);
        }
        String str7 = entry.getCategory();
        if (str7 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str7);
        }
        String str8 = entry.getNote();
        if (str8 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str8);
        }
    }

    public EntryInsertAdapter2(androidx.room.RoomDatabase database) {
        super(database);
    }
}
