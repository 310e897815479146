package app.fasting.db;

import app.data.UserVo;
import app.text.StringDecoder;

public final class EntryInsertAdapter2 extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String b() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        UserVo entry = (UserVo) entity;

        String str1 = entry.title;
        if (str1 == null) {
            statement.e0(1);
        } else {
            statement.m(1, str1);
        }
        statement.B(2, entry.updateTimestamp);
        statement.B(3, entry.version);
        String str2 = entry.imageUrl;
        if (str2 == null) {
            statement.e0(4);
        } else {
            statement.m(4, str2);
        }
        String str3 = entry.description;
        if (str3 == null) {
            statement.e0(5);
        } else {
            statement.m(5, str3);
        }
        String str4 = entry.remark;
        if (str4 == null) {
            statement.e0(6);
        } else {
            statement.m(6, str4);
        }
        String str5 = entry.tag;
        if (str5 == null) {
            statement.e0(7);
        } else {
            statement.m(7, str5);
        }
        String str6 = entry.source;
        if (str6 == null) {
            statement.e0(8);
        } else {
            statement.m(8, str6);
        }
        String str7 = entry.category;
        if (str7 == null) {
            statement.e0(9);
        } else {
            statement.m(9, str7);
        }
        String str8 = entry.note;
        if (str8 == null) {
            statement.e0(10);
        } else {
            statement.m(10, str8);
        }
    }

    public EntryInsertAdapter2(androidx.room.RoomDatabase database) {
        super(database);
    }
}
