/*
 * Implements GoalRecordDao over Room. Reads take a pooled RoomSQLiteQuery, copy every cursor row
 * into a new WaterGoalRecord, then close the cursor and return the query to the pool. Writes run
 * inside a transaction that commits only if the insert or delete returns without throwing. All
 * methods share the one database handle, insert adapter and delete statement built in the
 * constructor, and every call blocks. Every read except getAllRecords keeps only rows with
 * record_type 1.
 */
package app.water.db;

import android.database.Cursor;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRecordRepository_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;

public final class GoalRecordDao_Impl implements GoalRecordDao {
    /**
     * Database that every query and transaction here runs on; used through its RoomDatabase
     * methods.
     */
    public final WaterRecordRepository_Impl __db;
    /**
     * Binds a WaterGoalRecord into the INSERT OR REPLACE statement; used by both insert and
     * insertAll.
     */
    public final GoalRecordInsertAdapter __insertAdapterOfWaterGoalRecord;
    /**
     * Reusable DELETE of the whole goal table; it must be acquired and released around each use so
     * its compiled statement can be shared.
     */
    public final DeleteGoalRecordsQuery __preparedStmtOfDeleteAll;

    /**
     * Builds the adapter and the shared statement once against the same database, so later calls
     * reuse them.
     */
    public GoalRecordDao_Impl(WaterRecordRepository_Impl database) {
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertAdapterOfWaterGoalRecord = new GoalRecordInsertAdapter(database);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new DeleteGoalRecordsQuery(database);
    }

    /**
     * Inserts the whole list in one transaction: if any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row already written. A row whose id already
     * exists replaces the stored one.
     */
    @Override  // app.water.db.GoalRecordDao
    public final void insertAll(ArrayList records) {
        androidx.room.RoomDatabase database = this.__db;
        // Room's guard: it throws IllegalStateException when called from a suspending
        // transaction's context without holding that transaction; every method here starts with
        // it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.__insertAdapterOfWaterGoalRecord.insert(records);
            // Marked successful only after the insert has returned, so endTransaction commits
            // instead of rolling back.
            database.setTransactionSuccessful();
        }
        finally {
            // Runs even when the insert throws, so the transaction is always closed; the exception
            // still reaches the caller.
            database.endTransaction();
        }
    }

    /**
     * Empties water_goal_records regardless of record_type, inside a transaction.
     */
    @Override  // app.water.db.GoalRecordDao
    public final void deleteAll() {
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released only after it ends, so the shared
        // statement is not handed to another caller while in use.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            // Release comes last and runs on failure too; skipping it would leave the shared
            // statement marked busy, and later calls would each compile a new one.
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    /**
     * Returns every record_type 1 goal with the largest record_time first; an empty table gives an
     * empty list, never null.
     */
    @Override  // app.water.db.GoalRecordDao
    public final ArrayList getAllGoalsNewestFirst() {
        String sql = "SELECT * FROM water_goal_records WHERE record_type == 1 ORDER BY record_time DESC";
        // Takes a query object from Room's pool with zero bind arguments; it is released in the
        // finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList records;
        try {
            // Each lookup throws IllegalArgumentException if the column is missing, before any row
            // is read, so a schema mismatch fails instead of yielding zeroed fields.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_goal");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
            // Sized from the row count so adding each row never grows the list.
            records = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row, the first
            // included, exactly once.
            while(cursor.moveToNext()) {
                WaterGoalRecord waterGoalRecord = new WaterGoalRecord();
                waterGoalRecord.id = cursor.getLong(idIndex);
                waterGoalRecord.date = cursor.getLong(dateIndex);
                waterGoalRecord.dailyGoal = cursor.getInt(dailyGoalIndex);
                waterGoalRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterGoalRecord.recordType = cursor.getInt(recordTypeIndex);
                waterGoalRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterGoalRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                records.add(waterGoalRecord);
            }
        }
        finally {
            // The cursor is closed and the query released even if a column read throws.
            cursor.close();
            query.release();
        }
        return records;
    }

    /**
     * Same row mapping as above, but with no record_type filter and no ORDER BY, so rows come back
     * in whatever order SQLite yields.
     */
    @Override  // app.water.db.GoalRecordDao
    public final ArrayList getAllRecords() {
        String sql = "SELECT * FROM water_goal_records";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList records;
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_goal");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
            records = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                WaterGoalRecord waterGoalRecord = new WaterGoalRecord();
                waterGoalRecord.id = cursor.getLong(idIndex);
                waterGoalRecord.date = cursor.getLong(dateIndex);
                waterGoalRecord.dailyGoal = cursor.getInt(dailyGoalIndex);
                waterGoalRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterGoalRecord.recordType = cursor.getInt(recordTypeIndex);
                waterGoalRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterGoalRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                records.add(waterGoalRecord);
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return records;
    }

    /**
     * Returns a list of at most one record: the record_type 1 goal with the largest id, or an
     * empty list when there is none.
     */
    @Override  // app.water.db.GoalRecordDao
    public final ArrayList getLatestGoal() {
        String sql = "SELECT * FROM water_goal_records WHERE record_type == 1 ORDER BY id DESC LIMIT 1";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList records;
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_goal");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
            // LIMIT 1 keeps this list at size 0 or 1.
            records = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                WaterGoalRecord waterGoalRecord = new WaterGoalRecord();
                waterGoalRecord.id = cursor.getLong(idIndex);
                waterGoalRecord.date = cursor.getLong(dateIndex);
                waterGoalRecord.dailyGoal = cursor.getInt(dailyGoalIndex);
                waterGoalRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterGoalRecord.recordType = cursor.getInt(recordTypeIndex);
                waterGoalRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterGoalRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                records.add(waterGoalRecord);
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return records;
    }

    /**
     * The argument is compared with the id column, not record_time: with type-1 goals at ids 3, 12
     * and 18, an argument of 15 returns id 12 and an argument of 2 returns null.
     */
    @Override  // app.water.db.GoalRecordDao
    public final WaterGoalRecord getLatestRecordBefore(long timestamp) {
        WaterGoalRecord latestRecord;
        String sql = "SELECT * FROM water_goal_records WHERE record_type == 1 AND id <= ?  ORDER BY id DESC LIMIT 1";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // Index 1 is the only placeholder, the one after id <=.
        query.bindLong(1, timestamp);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_goal");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
            // moveToFirst is false on an empty result, which is the only path that returns null.
            if(cursor.moveToFirst()) {
                WaterGoalRecord waterGoalRecord = new WaterGoalRecord();
                waterGoalRecord.id = cursor.getLong(idIndex);
                waterGoalRecord.date = cursor.getLong(dateIndex);
                waterGoalRecord.dailyGoal = cursor.getInt(dailyGoalIndex);
                waterGoalRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterGoalRecord.recordType = cursor.getInt(recordTypeIndex);
                waterGoalRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterGoalRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                latestRecord = waterGoalRecord;
            }
            else {
                latestRecord = null;
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return latestRecord;
    }

    /**
     * Keeps type-1 rows whose id lies between the two arguments, both ends included, sorted by
     * record_time ascending: arguments 10 and 20 match ids 10 through 20, and a start above the
     * end matches nothing, giving an empty list.
     */
    @Override  // app.water.db.GoalRecordDao
    public final ArrayList getRecordsInRange(long startTimestamp, long endTimestamp) {
        String sql = "SELECT * FROM water_goal_records WHERE record_type == 1 AND id >= ? AND id <= ? ORDER BY record_time ASC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        // Values are bound in placeholder order: start to the lower bound, end to the upper.
        query.bindLong(1, startTimestamp);
        query.bindLong(2, endTimestamp);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList records;
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_goal");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
            records = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                WaterGoalRecord waterGoalRecord = new WaterGoalRecord();
                waterGoalRecord.id = cursor.getLong(idIndex);
                waterGoalRecord.date = cursor.getLong(dateIndex);
                waterGoalRecord.dailyGoal = cursor.getInt(dailyGoalIndex);
                waterGoalRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterGoalRecord.recordType = cursor.getInt(recordTypeIndex);
                waterGoalRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterGoalRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                records.add(waterGoalRecord);
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return records;
    }

    /**
     * Single-record form of insertAll, with the same transaction and replace-on-conflict
     * behaviour.
     */
    @Override  // app.water.db.GoalRecordDao
    public final void insert(WaterGoalRecord waterGoalRecord) {
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.__insertAdapterOfWaterGoalRecord.insert(waterGoalRecord);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }
}
