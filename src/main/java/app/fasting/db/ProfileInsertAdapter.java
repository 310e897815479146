/*
 * Room insertion adapter for FavoriteSportVo entities. Room builds the prepared statement from
 * createQuery, then calls bind once per inserted item to fill eight positional parameters: a text
 * name, a numeric sport id, and six more text fields. Each text value may be null and is then
 * bound as SQL NULL, so the table columns behind those parameters must allow NULL or the insert
 * fails with a constraint error.
 */
package app.fasting.db;

import app.data.FavoriteSportVo;
import app.text.StringDecoder;

public final class ProfileInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return StringDecoder.decode("",
                "");
    }

    public ProfileInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    /**
     * Item must be a FavoriteSportVo; any other type throws ClassCastException before the first
     * bind.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        FavoriteSportVo favoriteSportVo = (FavoriteSportVo) item;
        String sportName = favoriteSportVo.getSportName();
        // bindString expects a non-null value, so a missing name is stored as NULL in parameter 1.
        if (sportName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sportName);
        }
        // Parameter 2 is the only numeric slot; for example a sport id of 12 is bound as the long
        // 12.
        statement.bindLong(2, favoriteSportVo.getSportId());
        String iconUrl = favoriteSportVo.getIconUrl();
        if (iconUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, iconUrl);
        }
        // Parameters 4 to 8 repeat the same null rule for the extra text fields, and their order
        // must match the column order in the query text.
        String extraField1 = favoriteSportVo.getExtraField1();
        if (extraField1 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, extraField1);
        }
        String extraField2 = favoriteSportVo.getExtraField2();
        if (extraField2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, extraField2);
        }
        String extraField3 = favoriteSportVo.getExtraField3();
        if (extraField3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, extraField3);
        }
        String extraField4 = favoriteSportVo.getExtraField4();
        if (extraField4 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, extraField4);
        }
        String extraField5 = favoriteSportVo.getExtraField5();
        if (extraField5 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, extraField5);
        }
    }
}
