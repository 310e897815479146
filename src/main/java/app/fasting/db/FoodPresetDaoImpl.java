/*
 * Reads and writes food preset rows through a Room database, turning each cursor row into a Food
 * object with 31 fields. Three readers (by name, by page, and the count of all rows) acquire a
 * RoomSQLiteQuery from QueryFactory, bind their arguments, run it, and close the cursor and
 * release the statement in a finally block. The two readers that take a caller-built
 * SupportSQLiteQuery skip statement handling: getEntriesByDate maps rows through mapRow, which
 * tolerates missing columns, while countEntries reads only the first column of the first row. Each
 * query and the insert call assertNotMainThread before touching the database, and insertAll wraps
 * the insert adapter in one transaction.
 */
package app.fasting.db;

import app.data.Food;
import app.text.StringDecoder;

import android.database.Cursor;

import valtaria.weightloss.fastingtracker.yazio.data.db.FoodPresetDatabase_Impl;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one database and one insert adapter, both fixed at construction; each read opens its own
 * cursor and closes it before returning, so no cursor outlives a call.
 */
public final class FoodPresetDaoImpl implements EntryDao2 {
    /**
     * Shared by every method here for queries, thread checks and transactions.
     */
    public final FoodPresetDatabase_Impl database;
    /**
     * Used only by insertAll, which runs it inside a transaction it opens on the same database.
     */
    public final PresetInsertAdapter insertionAdapter;
    public final FoodConverters converters = new FoodConverters();

    /**
     * The database must be ready before this constructor runs, because the insert adapter is built
     * from it right away.
     */
    public FoodPresetDaoImpl(FoodPresetDatabase_Impl database) {
        this.database = database;
        new AtomicBoolean(false);
        // The adapter receives both this DAO and the database.
        this.insertionAdapter = new PresetInsertAdapter(this, database);
    }

    /**
     * Runs an arbitrary caller-built query and maps every row through mapRow, so the query may
     * select any subset of the 31 columns; absent ones stay at Food's defaults instead of failing.
     */
    @Override // app.fasting.db.FoodPresetDao
    public final ArrayList getEntriesByDate(SupportSQLiteQuery query) {
        // Called before the query so a wrong-thread call stops before any cursor is opened.
        this.database.assertNotMainThread();
        // The caller's query object is used as given; nothing is bound or released here, so its
        // arguments and lifetime stay the caller's concern.
        Cursor cursor = this.database.query(query);
        try {
            // Sizing the list from getCount avoids regrowth; a query with no rows gives an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // mapRow reads the row the cursor currently points at and neither moves nor closes
                // it, so this loop alone owns iteration.
                arrayList.add(mapRow(cursor));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs one prepared statement with a single bound argument and maps rows by fixed column
     * positions resolved once up front; unlike mapRow, every one of the 31 columns must be
     * present.
     */
    @Override // app.fasting.db.FoodPresetDao
    public final ArrayList getEntriesByName(String query) {
        // The first argument is passed to QueryFactory alongside the statement's strings; what it
        // controls is decided inside QueryFactory.
        RoomSQLiteQuery statement = QueryFactory.acquire(1, "", "", "", "");
        // A null query is bound as SQL NULL through bindNull instead of being handed to
        // bindString, so both cases reach the statement at index 1.
        if (query == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, query);
        }
        // Binding happens first and needs no database access, so only the query itself follows the
        // thread check.
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(statement);
        // Everything from the column lookups to the last row sits inside this try, so a failure
        // anywhere still reaches the close and release below.
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column,
            // so a schema mismatch fails before any row is read rather than yielding half-filled
            // entries.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            // Presized to the row count; zero rows give an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Each pass builds a fresh Food, so entries in the result never share state.
            while (cursor.moveToNext()) {
                Food entry = new Food();
                // String columns are checked with isNull first so SQL NULL becomes Java null and
                // reaches the setter unchanged.
                String nameOrNull = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                entry.setName(nameOrNull);
                String englishNameOrNull = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                entry.setEnglishName(englishNameOrNull);
                // Integer columns are read without an isNull check, so what a NULL value becomes
                // depends on the cursor's getInt.
                entry.kind = cursor.getInt(columnIndexOrThrow3);
                entry.group = cursor.getInt(columnIndexOrThrow4);
                entry.sortOrder = cursor.getInt(columnIndexOrThrow5);
                entry.status = cursor.getInt(columnIndexOrThrow6);
                entry.servingCount = cursor.getInt(columnIndexOrThrow7);
                String unitOrNull = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                entry.setUnit(unitOrNull);
                String descriptionOrNull = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                entry.setDescription(descriptionOrNull);
                String tagsOrNull = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                entry.setTags(tagsOrNull);
                String imageUrlOrNull = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                entry.setImageUrl(imageUrlOrNull);
                entry.level = cursor.getInt(columnIndexOrThrow12);
                String nutritionCodeOrNull = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                entry.setNutritionCode(nutritionCodeOrNull);
                // updateTime is the one column read as a long; reading it with getInt would narrow
                // larger stored values.
                entry.updateTime = cursor.getLong(columnIndexOrThrow14);
                // The raw text, or null for SQL NULL, goes straight to
                // FoodConverters.parseNutritionFacts, and whatever list it returns is stored in
                // entry.portions.
                ArrayList stringToMap = FoodConverters.parseNutritionFacts(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                entry.portions = stringToMap;
                // Same pattern with FoodConverters.parsePortions, whose result is stored in
                // entry.nutrients; keeping these two pairings matches mapRow below.
                ArrayList stringToList = FoodConverters.parsePortions(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                entry.nutrients = stringToList;
                String localNameOrNull = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                entry.setLocalName(localNameOrNull);
                String standardAOrNull = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                entry.setStandardA(standardAOrNull);
                String standardBOrNull = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                entry.setStandardB(standardBOrNull);
                String standardCOrNull = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                entry.setStandardC(standardCOrNull);
                String rawNameOrNull = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                entry.setRawName(rawNameOrNull);
                String brandOrNull = cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22);
                entry.setBrand(brandOrNull);
                String categoryOrNull = cursor.isNull(columnIndexOrThrow23) ? null : cursor.getString(columnIndexOrThrow23);
                entry.setCategory(categoryOrNull);
                String subCategoryOrNull = cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24);
                entry.setSubCategory(subCategoryOrNull);
                String taglineOrNull = cursor.isNull(columnIndexOrThrow25) ? null : cursor.getString(columnIndexOrThrow25);
                entry.setTagline(taglineOrNull);
                String proteinOrNull = cursor.isNull(columnIndexOrThrow26) ? null : cursor.getString(columnIndexOrThrow26);
                entry.setProtein(proteinOrNull);
                String fatOrNull = cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27);
                entry.setFat(fatOrNull);
                String carbohydrateOrNull = cursor.isNull(columnIndexOrThrow28) ? null : cursor.getString(columnIndexOrThrow28);
                entry.setCarbohydrate(carbohydrateOrNull);
                String fiberOrNull = cursor.isNull(columnIndexOrThrow29) ? null : cursor.getString(columnIndexOrThrow29);
                entry.setFiber(fiberOrNull);
                String sodiumOrNull = cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30);
                entry.setSodium(sodiumOrNull);
                String sugarOrNull = cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31);
                entry.setSugar(sugarOrNull);
                // An entry is added only after all 31 fields are set, so an exception partway
                // through a row leaves that row out.
                arrayList.add(entry);
            }
            return arrayList;
        } finally {
            cursor.close();
            // release returns the acquired RoomSQLiteQuery to Room's shared pool; the statement
            // must not be touched after this line.
            statement.release();
        }
    }

    /**
     * Reads one page of rows with the same 31-column mapping as getEntriesByName; the two loops
     * must be kept in step when a column is added or moved.
     */
    @Override // app.fasting.db.FoodPresetDao
    public final ArrayList getEntriesPage(int limit, int offset) {
        // QueryFactory is given 2 here and 1 in getEntriesByName, matching the number of values
        // each method binds.
        RoomSQLiteQuery statement = QueryFactory.acquire(2, "", "", "", "");
        // limit is bound to index 1 and offset to index 2, widened from int to long; e.g. limit 20
        // with offset 40 binds 20 then 40, so the statement's placeholders must appear in that
        // order.
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        // Both values are bound before the thread check, the same order as getEntriesByName.
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(statement);
        try {
            // Resolved once before the loop, so each row uses cached positions; a missing column
            // throws here with no rows read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            // A page past the last row gives an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Food entry = new Food();
                String nameOrNull = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                entry.setName(nameOrNull);
                String englishNameOrNull = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                entry.setEnglishName(englishNameOrNull);
                entry.kind = cursor.getInt(columnIndexOrThrow3);
                entry.group = cursor.getInt(columnIndexOrThrow4);
                entry.sortOrder = cursor.getInt(columnIndexOrThrow5);
                entry.status = cursor.getInt(columnIndexOrThrow6);
                entry.servingCount = cursor.getInt(columnIndexOrThrow7);
                String unitOrNull = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                entry.setUnit(unitOrNull);
                String descriptionOrNull = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                entry.setDescription(descriptionOrNull);
                String tagsOrNull = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                entry.setTags(tagsOrNull);
                String imageUrlOrNull = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                entry.setImageUrl(imageUrlOrNull);
                entry.level = cursor.getInt(columnIndexOrThrow12);
                String nutritionCodeOrNull = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                entry.setNutritionCode(nutritionCodeOrNull);
                entry.updateTime = cursor.getLong(columnIndexOrThrow14);
                // The column text, or null, goes to parseNutritionFacts and the result lands in
                // portions, exactly as in the other readers.
                ArrayList stringToMap = FoodConverters.parseNutritionFacts(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                entry.portions = stringToMap;
                ArrayList stringToList = FoodConverters.parsePortions(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16));
                entry.nutrients = stringToList;
                String localNameOrNull = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                entry.setLocalName(localNameOrNull);
                String standardAOrNull = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                entry.setStandardA(standardAOrNull);
                String standardBOrNull = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                entry.setStandardB(standardBOrNull);
                String standardCOrNull = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                entry.setStandardC(standardCOrNull);
                String rawNameOrNull = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                entry.setRawName(rawNameOrNull);
                String brandOrNull = cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22);
                entry.setBrand(brandOrNull);
                String categoryOrNull = cursor.isNull(columnIndexOrThrow23) ? null : cursor.getString(columnIndexOrThrow23);
                entry.setCategory(categoryOrNull);
                String subCategoryOrNull = cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24);
                entry.setSubCategory(subCategoryOrNull);
                String taglineOrNull = cursor.isNull(columnIndexOrThrow25) ? null : cursor.getString(columnIndexOrThrow25);
                entry.setTagline(taglineOrNull);
                String proteinOrNull = cursor.isNull(columnIndexOrThrow26) ? null : cursor.getString(columnIndexOrThrow26);
                entry.setProtein(proteinOrNull);
                String fatOrNull = cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27);
                entry.setFat(fatOrNull);
                String carbohydrateOrNull = cursor.isNull(columnIndexOrThrow28) ? null : cursor.getString(columnIndexOrThrow28);
                entry.setCarbohydrate(carbohydrateOrNull);
                String fiberOrNull = cursor.isNull(columnIndexOrThrow29) ? null : cursor.getString(columnIndexOrThrow29);
                entry.setFiber(fiberOrNull);
                String sodiumOrNull = cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30);
                entry.setSodium(sodiumOrNull);
                String sugarOrNull = cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31);
                entry.setSugar(sugarOrNull);
                // Rows keep the cursor's order, so the page order is whatever the statement's SQL
                // yields.
                arrayList.add(entry);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    // Columns absent from the cursor (index -1) are left at their defaults.
    public final Food mapRow(Cursor cursor) {
        // getColumnIndex returns -1 instead of throwing for an absent column, which is what lets
        // mapRow serve arbitrary queries; the 31 lookups run again on each call because any cursor
        // may be passed in.
        int columnIndex30 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex31 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex32 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex33 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex34 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex35 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex36 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex37 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex38 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex39 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex40 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex41 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex42 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex43 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex44 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex45 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex46 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex47 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex48 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex49 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex50 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex51 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex52 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex53 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex54 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex55 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex56 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex57 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex58 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex59 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        int columnIndex60 = cursor.getColumnIndex(StringDecoder.decode("", ""));
        // Built before any field is read, so a cursor with none of the columns still returns a
        // default Food rather than null.
        Food entry = new Food();
        // Each field is guarded separately; e.g. a cursor carrying just one of the 31 columns
        // yields a Food with only that field set.
        if (columnIndex30 != -1) {
            entry.setName(cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30));
        }
        if (columnIndex31 != -1) {
            entry.setEnglishName(cursor.isNull(columnIndex31) ? null : cursor.getString(columnIndex31));
        }
        if (columnIndex32 != -1) {
            // As in the fixed-position readers, integer columns skip the isNull check, so a NULL
            // value is left to the cursor's getInt.
            entry.kind = cursor.getInt(columnIndex32);
        }
        if (columnIndex33 != -1) {
            entry.group = cursor.getInt(columnIndex33);
        }
        if (columnIndex34 != -1) {
            entry.sortOrder = cursor.getInt(columnIndex34);
        }
        if (columnIndex35 != -1) {
            entry.status = cursor.getInt(columnIndex35);
        }
        if (columnIndex36 != -1) {
            entry.servingCount = cursor.getInt(columnIndex36);
        }
        if (columnIndex37 != -1) {
            entry.setUnit(cursor.isNull(columnIndex37) ? null : cursor.getString(columnIndex37));
        }
        if (columnIndex38 != -1) {
            entry.setDescription(cursor.isNull(columnIndex38) ? null : cursor.getString(columnIndex38));
        }
        if (columnIndex39 != -1) {
            entry.setTags(cursor.isNull(columnIndex39) ? null : cursor.getString(columnIndex39));
        }
        if (columnIndex40 != -1) {
            entry.setImageUrl(cursor.isNull(columnIndex40) ? null : cursor.getString(columnIndex40));
        }
        if (columnIndex41 != -1) {
            entry.level = cursor.getInt(columnIndex41);
        }
        if (columnIndex42 != -1) {
            entry.setNutritionCode(cursor.isNull(columnIndex42) ? null : cursor.getString(columnIndex42));
        }
        if (columnIndex43 != -1) {
            // The only long read; the guard keeps updateTime at its default when the column is
            // absent.
            entry.updateTime = cursor.getLong(columnIndex43);
        }
        if (columnIndex44 != -1) {
            // When the column is present but NULL, parseNutritionFacts still runs with null and
            // its result replaces the default; only an absent column leaves portions untouched.
            entry.portions = FoodConverters.parseNutritionFacts(cursor.isNull(columnIndex44) ? null : cursor.getString(columnIndex44));
        }
        if (columnIndex45 != -1) {
            // Same rule for nutrients: present-but-NULL calls parsePortions with null, while
            // absent skips the assignment.
            entry.nutrients = FoodConverters.parsePortions(cursor.isNull(columnIndex45) ? null : cursor.getString(columnIndex45));
        }
        if (columnIndex46 != -1) {
            entry.setLocalName(cursor.isNull(columnIndex46) ? null : cursor.getString(columnIndex46));
        }
        if (columnIndex47 != -1) {
            entry.setStandardA(cursor.isNull(columnIndex47) ? null : cursor.getString(columnIndex47));
        }
        if (columnIndex48 != -1) {
            entry.setStandardB(cursor.isNull(columnIndex48) ? null : cursor.getString(columnIndex48));
        }
        if (columnIndex49 != -1) {
            entry.setStandardC(cursor.isNull(columnIndex49) ? null : cursor.getString(columnIndex49));
        }
        if (columnIndex50 != -1) {
            entry.setRawName(cursor.isNull(columnIndex50) ? null : cursor.getString(columnIndex50));
        }
        if (columnIndex51 != -1) {
            entry.setBrand(cursor.isNull(columnIndex51) ? null : cursor.getString(columnIndex51));
        }
        if (columnIndex52 != -1) {
            entry.setCategory(cursor.isNull(columnIndex52) ? null : cursor.getString(columnIndex52));
        }
        if (columnIndex53 != -1) {
            entry.setSubCategory(cursor.isNull(columnIndex53) ? null : cursor.getString(columnIndex53));
        }
        if (columnIndex54 != -1) {
            entry.setTagline(cursor.isNull(columnIndex54) ? null : cursor.getString(columnIndex54));
        }
        if (columnIndex55 != -1) {
            entry.setProtein(cursor.isNull(columnIndex55) ? null : cursor.getString(columnIndex55));
        }
        if (columnIndex56 != -1) {
            entry.setFat(cursor.isNull(columnIndex56) ? null : cursor.getString(columnIndex56));
        }
        if (columnIndex57 != -1) {
            entry.setCarbohydrate(cursor.isNull(columnIndex57) ? null : cursor.getString(columnIndex57));
        }
        if (columnIndex58 != -1) {
            entry.setFiber(cursor.isNull(columnIndex58) ? null : cursor.getString(columnIndex58));
        }
        if (columnIndex59 != -1) {
            entry.setSodium(cursor.isNull(columnIndex59) ? null : cursor.getString(columnIndex59));
        }
        if (columnIndex60 != -1) {
            entry.setSugar(cursor.isNull(columnIndex60) ? null : cursor.getString(columnIndex60));
        }
        // The cursor's position is unchanged, so the caller's loop can advance to the next row.
        return entry;
    }

    /**
     * Runs a caller-built counting query and returns the first column of its first row as an int.
     */
    @Override // app.fasting.db.FoodPresetDao
    public final int countEntries(SupportSQLiteQuery query) {
        // Guarded like the other readers, before the cursor is opened.
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query);
        try {
            // moveToFirst is false on an empty result, so zero rows give 0 rather than an
            // exception; e.g. a single row whose first column holds 7 returns 7, and any further
            // rows or columns are ignored.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Counts rows with a prepared statement that takes no arguments, so nothing is bound between
     * acquire and query.
     */
    @Override // app.fasting.db.FoodPresetDao
    public final int countAll() {
        // QueryFactory is given 0, the number of values bound for this statement.
        RoomSQLiteQuery statement = QueryFactory.acquire(0, "", "", "", "");
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(statement);
        try {
            // Starting at 0 means an empty result returns 0; otherwise the first column of the
            // first row wins, e.g. a row holding 12 returns 12.
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            // Returning inside try still runs the finally, so the cursor and statement are freed
            // before the value reaches the caller.
            return count;
        } finally {
            cursor.close();
            // Released after the cursor is closed, the same order as the other prepared-statement
            // readers.
            statement.release();
        }
    }

    /**
     * Inserts every Food in the list through the insertion adapter inside one transaction, so the
     * batch is stored together or not at all.
     */
    @Override // app.fasting.db.FoodPresetDao
    public final void insertAll(List<Food> olist) {
        FoodPresetDatabase_Impl _database = this.database;
        // Checked before the transaction begins, so a wrong-thread call never leaves a transaction
        // open.
        _database.assertNotMainThread();
        // All inserts share this transaction: if handleMultiple throws at the third of five items,
        // the success mark below is skipped and endTransaction rolls back the first two as well.
        _database.beginTransaction();
        try {
            // The typed list is passed through a raw List cast; the adapter decides how each
            // element is written and how conflicts are treated.
            this.insertionAdapter.handleMultiple((List)olist);
            // Marks the transaction for commit only after every insert returned normally; any
            // exception skips this line.
            _database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing if it was marked successful and rolling back
            // otherwise, so no transaction is left open on either path.
            _database.endTransaction();
        }
    }
}
