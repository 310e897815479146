package app.fasting.db;

import app.data.SportRecord;
import app.text.StringDecoder;

public final class SessionInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String b() {
        return StringDecoder.decode("",
                "");
    }

    public SessionInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        SportRecord sportRecord = (SportRecord) item;
        statement.B(1, sportRecord.recordId);
        statement.B(2, sportRecord.updateTime);
        statement.B(3, sportRecord.startTime);
        statement.B(4, sportRecord.sportType);
        String sportId = sportRecord.sportId;
        if (sportId == null) {
            statement.e0(5);
        } else {
            statement.m(5, sportId);
        }
        String sportName = sportRecord.sportName;
        if (sportName == null) {
            statement.e0(6);
        } else {
            statement.m(6, sportName);
        }
        String remark = sportRecord.remark;
        if (remark == null) {
            statement.e0(7);
        } else {
            statement.m(7, remark);
        }
        String date = sportRecord.date;
        if (date == null) {
            statement.e0(8);
        } else {
            statement.m(8, date);
        }
        String detail = sportRecord.detail;
        if (detail == null) {
            statement.e0(9);
        } else {
            statement.m(9, detail);
        }
        String extra = sportRecord.extra;
        if (extra == null) {
            statement.e0(10);
        } else {
            statement.m(10, extra);
        }
        String extraInfo = sportRecord.extraInfo;
        if (extraInfo == null) {
            statement.e0(11);
        } else {
            statement.m(11, extraInfo);
        }
    }
}
