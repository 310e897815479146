package app.fasting.db;

import app.data.Food;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl;

public final class FoodInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final FastingDaoImpl3 dao;

    public FoodInsertAdapter(FastingDaoImpl3 dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        Food entry = (Food) entity;

        String str1 = entry.name;
        if (str1 == null) {
            statement.e0(1);
        } else {
            statement.m(1, str1);
        }
        String str2 = entry.englishName;
        if (str2 == null) {
            statement.e0(2);
        } else {
            statement.m(2, str2);
        }
        statement.B(3, entry.kind);
        statement.B(4, entry.group);
        statement.B(5, entry.sortOrder);
        statement.B(6, entry.status);
        statement.B(7, entry.servingCount);
        String str3 = entry.unit;
        if (str3 == null) {
            statement.e0(8);
        } else {
            statement.m(8, str3);
        }
        String str4 = entry.description;
        if (str4 == null) {
            statement.e0(9);
        } else {
            statement.m(9, str4);
        }
        String str5 = entry.tags;
        if (str5 == null) {
            statement.e0(10);
        } else {
            statement.m(10, str5);
        }
        String str6 = entry.imageUrl;
        if (str6 == null) {
            statement.e0(11);
        } else {
            statement.m(11, str6);
        }
        statement.B(12, entry.level);
        String str7 = entry.nutritionCode;
        if (str7 == null) {
            statement.e0(13);
        } else {
            statement.m(13, str7);
        }
        statement.B(14, entry.updateTime);
        String json5 = dao.converters.toJsonNutritions(entry.portions);
        if (json5 == null) {
            statement.e0(15);
        } else {
            statement.m(15, json5);
        }
        String json6 = dao.converters.toJsonPortions(entry.nutrients);
        if (json6 == null) {
            statement.e0(16);
        } else {
            statement.m(16, json6);
        }
        String str8 = entry.localName;
        if (str8 == null) {
            statement.e0(17);
        } else {
            statement.m(17, str8);
        }
        String str9 = entry.standardA;
        if (str9 == null) {
            statement.e0(18);
        } else {
            statement.m(18, str9);
        }
        String str10 = entry.standardB;
        if (str10 == null) {
            statement.e0(19);
        } else {
            statement.m(19, str10);
        }
        String str11 = entry.standardC;
        if (str11 == null) {
            statement.e0(20);
        } else {
            statement.m(20, str11);
        }
        String str12 = entry.rawName;
        if (str12 == null) {
            statement.e0(21);
        } else {
            statement.m(21, str12);
        }
        String str13 = entry.brand;
        if (str13 == null) {
            statement.e0(22);
        } else {
            statement.m(22, str13);
        }
        String str14 = entry.category;
        if (str14 == null) {
            statement.e0(23);
        } else {
            statement.m(23, str14);
        }
        String str15 = entry.subCategory;
        if (str15 == null) {
            statement.e0(24);
        } else {
            statement.m(24, str15);
        }
        String str16 = entry.tagline;
        if (str16 == null) {
            statement.e0(25);
        } else {
            statement.m(25, str16);
        }
        String str17 = entry.protein;
        if (str17 == null) {
            statement.e0(26);
        } else {
            statement.m(26, str17);
        }
        String str18 = entry.fat;
        if (str18 == null) {
            statement.e0(27);
        } else {
            statement.m(27, str18);
        }
        String str19 = entry.carbohydrate;
        if (str19 == null) {
            statement.e0(28);
        } else {
            statement.m(28, str19);
        }
        String str20 = entry.fiber;
        if (str20 == null) {
            statement.e0(29);
        } else {
            statement.m(29, str20);
        }
        String str21 = entry.sodium;
        if (str21 == null) {
            statement.e0(30);
        } else {
            statement.m(30, str21);
        }
        String str22 = entry.sugar;
        if (str22 == null) {
            statement.e0(31);
        } else {
            statement.m(31, str22);
        }
    }
}
