package app.water.db;

import android.database.Cursor;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRecordRepository_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import s1.n_2;

/**
 * Maps water_goal_records rows to WaterGoalRecord. Every read closes its cursor in a finally
 * block, so a failed column lookup or read still releases it.
 */
public final class GoalRecordDao_Impl implements GoalRecordDao {
    public final WaterRecordRepository_Impl __db;
    public final GoalRecordInsertAdapter __insertAdapterOfWaterGoalRecord;
    public final DeleteGoalRecordsQuery __preparedStmtOfDeleteAll;

    public GoalRecordDao_Impl(WaterRecordRepository_Impl database) {
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertAdapterOfWaterGoalRecord = new GoalRecordInsertAdapter(database);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new DeleteGoalRecordsQuery(database);
    }

    @Override  // app.water.db.GoalRecordDao
    public final void insertAll(ArrayList records) {
        s1.l_2 database = this.__db;
        database.b();
        database.c();
        try {
            this.__insertAdapterOfWaterGoalRecord.e(records);
            database.m();
        }
        finally {
            database.j();
        }
    }

    @Override  // app.water.db.GoalRecordDao
    public final void deleteAll() {
        s1.l_2 database = this.__db;
        database.b();
        // The statement is taken before the try so the finally can pass this same instance to c()
        // even when d() throws.
        x1.e_2 statement = this.__preparedStmtOfDeleteAll.a();
        database.c();
        try {
            statement.d();
            database.m();
        }
        finally {
            // j() runs before the statement is handed back, and both run even when the delete
            // throws.
            database.j();
            this.__preparedStmtOfDeleteAll.c(statement);
        }
    }

    @Override  // app.water.db.GoalRecordDao
    public final ArrayList getAllGoalsNewestFirst() {
        // Only record_type 1 rows, with the newest record_time first.
        String sql = "SELECT * FROM water_goal_records WHERE record_type == 1 ORDER BY record_time DESC";
        n_2 query = n_2.f(0, sql);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        ArrayList records;
        try {
            // Column indexes are fetched once, before the row loop, and reused for every row.
            int idIndex = u1.b_2.a(cursor, "id");
            int dateIndex = u1.b_2.a(cursor, "date");
            int dailyGoalIndex = u1.b_2.a(cursor, "daily_goal");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
            // getCount() sizes the list up front. For an empty result the loop never runs and an
            // empty list is returned.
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
            // The cursor is closed before query.g(). Both run even if reading a row throws.
            cursor.close();
            query.g();
        }
        return records;
    }

    @Override  // app.water.db.GoalRecordDao
    public final ArrayList getAllRecords() {
        // No filter and no ORDER BY: every record_type is returned, in whatever order SQLite
        // yields.
        String sql = "SELECT * FROM water_goal_records";
        n_2 query = n_2.f(0, sql);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        ArrayList records;
        try {
            int idIndex = u1.b_2.a(cursor, "id");
            int dateIndex = u1.b_2.a(cursor, "date");
            int dailyGoalIndex = u1.b_2.a(cursor, "daily_goal");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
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
            query.g();
        }
        return records;
    }

    @Override  // app.water.db.GoalRecordDao
    public final ArrayList getLatestGoal() {
        // "Latest" means the largest id among type-1 rows, not the newest record_time. The list
        // holds at most one element.
        String sql = "SELECT * FROM water_goal_records WHERE record_type == 1 ORDER BY id DESC LIMIT 1";
        n_2 query = n_2.f(0, sql);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        ArrayList records;
        try {
            int idIndex = u1.b_2.a(cursor, "id");
            int dateIndex = u1.b_2.a(cursor, "date");
            int dailyGoalIndex = u1.b_2.a(cursor, "daily_goal");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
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
            query.g();
        }
        return records;
    }

    @Override  // app.water.db.GoalRecordDao
    public final WaterGoalRecord getLatestRecordBefore(long timestamp) {
        WaterGoalRecord latestRecord;
        // The filter compares id, not record_time, with the timestamp argument. The row with the
        // largest id not above it is returned.
        String sql = "SELECT * FROM water_goal_records WHERE record_type == 1 AND id <= ?  ORDER BY id DESC LIMIT 1";
        n_2 query = n_2.f(1, sql);
        query.B(1, timestamp);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        try {
            int idIndex = u1.b_2.a(cursor, "id");
            int dateIndex = u1.b_2.a(cursor, "date");
            int dailyGoalIndex = u1.b_2.a(cursor, "daily_goal");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
            // moveToFirst is false for an empty result, so the method returns null instead of
            // throwing.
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
            query.g();
        }
        return latestRecord;
    }

    @Override  // app.water.db.GoalRecordDao
    public final ArrayList getRecordsInRange(long startTimestamp, long endTimestamp) {
        // Both bounds are inclusive and apply to id. Rows come back ordered by record_time
        // ascending. A start above the end gives an empty list.
        String sql = "SELECT * FROM water_goal_records WHERE record_type == 1 AND id >= ? AND id <= ? ORDER BY record_time ASC";
        n_2 query = n_2.f(2, sql);
        // The first ? is the lower bound and the second the upper. Swapping these calls swaps the
        // bounds.
        query.B(1, startTimestamp);
        query.B(2, endTimestamp);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        ArrayList records;
        try {
            int idIndex = u1.b_2.a(cursor, "id");
            int dateIndex = u1.b_2.a(cursor, "date");
            int dailyGoalIndex = u1.b_2.a(cursor, "daily_goal");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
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
            query.g();
        }
        return records;
    }

    @Override  // app.water.db.GoalRecordDao
    public final void insert(WaterGoalRecord waterGoalRecord) {
        // Wrapped the same way as insertAll: m() is skipped if f() throws, and j() always runs.
        s1.l_2 database = this.__db;
        database.b();
        database.c();
        try {
            this.__insertAdapterOfWaterGoalRecord.f(waterGoalRecord);
            database.m();
        }
        finally {
            database.j();
        }
    }
}
