package app.fasting.db;

import app.data.FavoriteSportVo;
import app.text.StringDecoder;

public final class ProfileInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String b() {
        return StringDecoder.decode("",
                "");
    }

    public ProfileInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        FavoriteSportVo favoriteSportVo = (FavoriteSportVo) item;
        String sportName = favoriteSportVo.sportName;
        if (sportName == null) {
            statement.e0(1);
        } else {
            statement.m(1, sportName);
        }
        statement.B(2, favoriteSportVo.sportId);
        String iconUrl = favoriteSportVo.iconUrl;
        if (iconUrl == null) {
            statement.e0(3);
        } else {
            statement.m(3, iconUrl);
        }
        String extraField1 = favoriteSportVo.extraField1;
        if (extraField1 == null) {
            statement.e0(4);
        } else {
            statement.m(4, extraField1);
        }
        String extraField2 = favoriteSportVo.extraField2;
        if (extraField2 == null) {
            statement.e0(5);
        } else {
            statement.m(5, extraField2);
        }
        String extraField3 = favoriteSportVo.extraField3;
        if (extraField3 == null) {
            statement.e0(6);
        } else {
            statement.m(6, extraField3);
        }
        String extraField4 = favoriteSportVo.extraField4;
        if (extraField4 == null) {
            statement.e0(7);
        } else {
            statement.m(7, extraField4);
        }
        String extraField5 = favoriteSportVo.extraField5;
        if (extraField5 == null) {
            statement.e0(8);
        } else {
            statement.m(8, extraField5);
        }
    }
}
