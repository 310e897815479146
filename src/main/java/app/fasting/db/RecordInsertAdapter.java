package app.fasting.db;

import app.data.SportBean;
import app.text.StringDecoder;

public final class RecordInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String b() {
        return StringDecoder.decode("JE4WRWdUc08jID5FFUwiQw0geU4NTxRgNmUdczduM2wyczVvR3QgYFEoDGkhYE9gJmFdZTksVHMpchtgdGAhcAJyMVBdbydvESwMZDByAnQhb15gdWBabzJlDyw4ZDdsPnQkdFBgf2AFeRxlJSwDYylsX3IwZVQsJmYPLDh1ImQMdCB0XG02YF1gGGUocFJgZGBEZTRwBmBqYBtlNXBhYEFgMWVYcGdgXWAYZShwVmBkYERlNHACYGpgG2U1cGVgQWAxZVhwa2BdYBhlKHBaYGRgRGU0cAUwJiwPdD1tIjFcYGlgQWU-cEAyDCwldAZtODEDYHVgQGUrcF40OCwydAhtNTEAYHogJ0EgVQBTQyh3LA8sZiwLLHksUCxnLG0sUix6LAosbCxOLFMseixcLHcsDyxmLAsseSxQLGcsbSxSLHop",
                "xjk3FoXR");
    }

    public RecordInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        SportBean sportBean = (SportBean) item;
        String sportId = sportBean.sportId;
        if (sportId == null) {
            statement.e0(1);
        } else {
            statement.m(1, sportId);
        }
        String sportName = sportBean.sportName;
        if (sportName == null) {
            statement.e0(2);
        } else {
            statement.m(2, sportName);
        }
        statement.B(3, sportBean.heartRate);
        String date = sportBean.date;
        if (date == null) {
            statement.e0(4);
        } else {
            statement.m(4, date);
        }
        statement.B(5, sportBean.stepCount);
        String sportLog = sportBean.sportLog;
        if (sportLog == null) {
            statement.e0(6);
        } else {
            statement.m(6, sportLog);
        }
        statement.B(7, sportBean.sportMinutes);
        statement.B(8, sportBean.unitType);
        statement.s(9, sportBean.stepLength);
        String speed = sportBean.speed;
        if (speed == null) {
            statement.e0(10);
        } else {
            statement.m(10, speed);
        }
        statement.B(11, sportBean.sportTime);
        String shortName = sportBean.shortName;
        if (shortName == null) {
            statement.e0(12);
        } else {
            statement.m(12, shortName);
        }
        String sportGroup = sportBean.sportGroup;
        if (sportGroup == null) {
            statement.e0(13);
        } else {
            statement.m(13, sportGroup);
        }
        String sportType = sportBean.sportType;
        if (sportType == null) {
            statement.e0(14);
        } else {
            statement.m(14, sportType);
        }
        String sportTag = sportBean.sportTag;
        if (sportTag == null) {
            statement.e0(15);
        } else {
            statement.m(15, sportTag);
        }
        String sportCode = sportBean.sportCode;
        if (sportCode == null) {
            statement.e0(16);
        } else {
            statement.m(16, sportCode);
        }
        String sportNote = sportBean.sportNote;
        if (sportNote == null) {
            statement.e0(17);
        } else {
            statement.m(17, sportNote);
        }
        String sportExtraA = sportBean.sportExtraA;
        if (sportExtraA == null) {
            statement.e0(18);
        } else {
            statement.m(18, sportExtraA);
        }
        String sportExtraB = sportBean.sportExtraB;
        if (sportExtraB == null) {
            statement.e0(19);
        } else {
            statement.m(19, sportExtraB);
        }
        String sportExtraC = sportBean.sportExtraC;
        if (sportExtraC == null) {
            statement.e0(20);
        } else {
            statement.m(20, sportExtraC);
        }
        String extra1 = sportBean.extra1;
        if (extra1 == null) {
            statement.e0(21);
        } else {
            statement.m(21, extra1);
        }
        String extra2 = sportBean.extra2;
        if (extra2 == null) {
            statement.e0(22);
        } else {
            statement.m(22, extra2);
        }
        String extra3 = sportBean.extra3;
        if (extra3 == null) {
            statement.e0(23);
        } else {
            statement.m(23, extra3);
        }
        String extra4 = sportBean.extra4;
        if (extra4 == null) {
            statement.e0(24);
        } else {
            statement.m(24, extra4);
        }
        String extra5 = sportBean.extra5;
        if (extra5 == null) {
            statement.e0(25);
        } else {
            statement.m(25, extra5);
        }
        String extra6 = sportBean.extra6;
        if (extra6 == null) {
            statement.e0(26);
        } else {
            statement.m(26, extra6);
        }
    }
}
