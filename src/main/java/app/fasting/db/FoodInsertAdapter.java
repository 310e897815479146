/*
 * Turns a Food into the 31 positional parameters of a Room insert statement whose SQL text comes
 * from StringDecoder. Room compiles that SQL through createQuery, then calls bind for each Food it
 * inserts. bind reads the Food's fields directly and hands two of them to the owning
 * FastingDaoImpl3's converters to get JSON text. The parameter order in bind is the contract with
 * that SQL.
 */
package app.fasting.db;

import app.data.Food;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl;

public final class FoodInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * This is the owning DAO, kept so that bind can reach its converters. If it is null, the JSON
     * step in bind throws NullPointerException.
     */
    public final FastingDaoImpl3 dao;

    /**
     * Registers with the given database so Room can compile this adapter's statement against it.
     */
    public FoodInsertAdapter(FastingDaoImpl3 dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a Food throws ClassCastException before anything is bound.
        Food entry = (Food) entity;

        // Nullable strings follow one pattern: null binds SQL NULL, and anything else binds the
        // text unchanged, so an empty name is stored as empty text, not NULL.
        String str1 = entry.name;
        if (str1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str1);
        }
        String str2 = entry.englishName;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        // The numeric fields at parameters 3 to 7, 12 and 14 have no null branch and go through
        // bindLong, which stores them as SQLite INTEGER values.
        statement.bindLong(3, entry.kind);
        statement.bindLong(4, entry.group);
        statement.bindLong(5, entry.sortOrder);
        statement.bindLong(6, entry.status);
        statement.bindLong(7, entry.servingCount);
        String str3 = entry.unit;
        if (str3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str3);
        }
        String str4 = entry.description;
        if (str4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str4);
        }
        String str5 = entry.tags;
        if (str5 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str5);
        }
        String str6 = entry.imageUrl;
        if (str6 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, str6);
        }
        statement.bindLong(12, entry.level);
        String str7 = entry.nutritionCode;
        if (str7 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, str7);
        }
        statement.bindLong(14, entry.updateTime);
        // The converters serialize these two fields to JSON text. The result of toJsonNutritions
        // fills parameter 15 and the result of toJsonPortions fills parameter 16; a null result
        // from either binds NULL at its index.
        String json5 = dao.converters.toJsonNutritions(entry.portions);
        if (json5 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, json5);
        }
        String json6 = dao.converters.toJsonPortions(entry.nutrients);
        if (json6 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, json6);
        }
        // Parameters 17 to 31 are plain strings. Adding or removing a field here shifts every
        // later index, so the SQL column list must change with it, or values land in the wrong
        // columns.
        String str8 = entry.localName;
        if (str8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, str8);
        }
        String str9 = entry.standardA;
        if (str9 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, str9);
        }
        String str10 = entry.standardB;
        if (str10 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, str10);
        }
        String str11 = entry.standardC;
        if (str11 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, str11);
        }
        String str12 = entry.rawName;
        if (str12 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, str12);
        }
        String str13 = entry.brand;
        if (str13 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, str13);
        }
        String str14 = entry.category;
        if (str14 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, str14);
        }
        String str15 = entry.subCategory;
        if (str15 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, str15);
        }
        String str16 = entry.tagline;
        if (str16 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, str16);
        }
        String str17 = entry.protein;
        if (str17 == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, str17);
        }
        String str18 = entry.fat;
        if (str18 == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, str18);
        }
        String str19 = entry.carbohydrate;
        if (str19 == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, str19);
        }
        String str20 = entry.fiber;
        if (str20 == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, str20);
        }
        String str21 = entry.sodium;
        if (str21 == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, str21);
        }
        // Parameter 31 is the last one, so the SQL needs a placeholder for every index up to 31,
        // or this bind fails.
        String str22 = entry.sugar;
        if (str22 == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, str22);
        }
    }
}
