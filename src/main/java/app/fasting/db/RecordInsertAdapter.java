/*
 * Room insertion adapter for SportBean entities. Room prepares the statement from createQuery and
 * calls bind once for each inserted item, filling twenty-six positional parameters in a fixed
 * order. Five parameters are integer fields, one is a double, and the other twenty are text fields
 * that may be null. The parameter order in bind and the column order in the query text must change
 * together, or values land in the wrong columns without any error.
 */
package app.fasting.db;

import app.data.SportBean;
import app.text.StringDecoder;

public final class RecordInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * The query text is produced by StringDecoder from the two literals each time Room asks for
     * it; a change to the column list must be matched by the positions in bind.
     */
    @Override
    public final String createQuery() {
        return StringDecoder.decode("JE4WRWdUc08jID5FFUwiQw0geU4NTxRgNmUdczduM2wyczVvR3QgYFEoDGkhYE9gJmFdZTksVHMpchtgdGAhcAJyMVBdbydvESwMZDByAnQhb15gdWBabzJlDyw4ZDdsPnQkdFBgf2AFeRxlJSwDYylsX3IwZVQsJmYPLDh1ImQMdCB0XG02YF1gGGUocFJgZGBEZTRwBmBqYBtlNXBhYEFgMWVYcGdgXWAYZShwVmBkYERlNHACYGpgG2U1cGVgQWAxZVhwa2BdYBhlKHBaYGRgRGU0cAUwJiwPdD1tIjFcYGlgQWU-cEAyDCwldAZtODEDYHVgQGUrcF40OCwydAhtNTEAYHogJ0EgVQBTQyh3LA8sZiwLLHksUCxnLG0sUix6LAosbCxOLFMseixcLHcsDyxmLAsseSxQLGcsbSxSLHop",
                "xjk3FoXR");
    }

    public RecordInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        // Item must be a SportBean; other types throw ClassCastException before any parameter is
        // set.
        SportBean sportBean = (SportBean) item;
        String sportId = sportBean.sportId;
        // bindString expects a non-null value, so every nullable text field goes through bindNull;
        // a bean with no id stores NULL in parameter 1.
        if (sportId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sportId);
        }
        String sportName = sportBean.sportName;
        if (sportName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sportName);
        }
        // Integer fields sit at 3, 5, 7, 8 and 11, interleaved with text fields. For example,
        // heartRate 72 goes to 3 and stepCount 5000 goes to 5.
        statement.bindLong(3, sportBean.heartRate);
        String date = sportBean.date;
        if (date == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, date);
        }
        statement.bindLong(5, sportBean.stepCount);
        // For a bean with no log, parameter 6 becomes NULL while the numeric stepCount already
        // bound at 5 is unaffected.
        String sportLog = sportBean.sportLog;
        if (sportLog == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sportLog);
        }
        statement.bindLong(7, sportBean.sportMinutes);
        statement.bindLong(8, sportBean.unitType);
        // Step length is the only floating-point parameter and is bound as a double at position 9.
        statement.bindDouble(9, sportBean.stepLength);
        String speed = sportBean.speed;
        if (speed == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, speed);
        }
        statement.bindLong(11, sportBean.sportTime);
        String shortName = sportBean.shortName;
        if (shortName == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, shortName);
        }
        String sportGroup = sportBean.sportGroup;
        if (sportGroup == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, sportGroup);
        }
        String sportType = sportBean.sportType;
        if (sportType == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, sportType);
        }
        String sportTag = sportBean.sportTag;
        if (sportTag == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, sportTag);
        }
        // Parameters 12 through 26 are all optional text fields using the same null-to-NULL rule;
        // each must still be bound so no value remains from the previous item.
        String sportCode = sportBean.sportCode;
        if (sportCode == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, sportCode);
        }
        String sportNote = sportBean.sportNote;
        if (sportNote == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, sportNote);
        }
        String sportExtraA = sportBean.sportExtraA;
        if (sportExtraA == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, sportExtraA);
        }
        String sportExtraB = sportBean.sportExtraB;
        if (sportExtraB == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, sportExtraB);
        }
        String sportExtraC = sportBean.sportExtraC;
        if (sportExtraC == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, sportExtraC);
        }
        String extra1 = sportBean.extra1;
        if (extra1 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, extra1);
        }
        String extra2 = sportBean.extra2;
        if (extra2 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, extra2);
        }
        String extra3 = sportBean.extra3;
        if (extra3 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, extra3);
        }
        String extra4 = sportBean.extra4;
        if (extra4 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, extra4);
        }
        // The last two slots, 25 and 26, close the list; adding a column means adding a parameter
        // 27 here and in the query text.
        String extra5 = sportBean.extra5;
        if (extra5 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, extra5);
        }
        String extra6 = sportBean.extra6;
        if (extra6 == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, extra6);
        }
    }
}
