package app.water.db;

import android.database.Cursor;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRecordRepository_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import s1.n_2;

/**
 * Maps water_records rows to WaterRecord. Every read releases its cursor and query whether or not
 * reading succeeds.
 */
public final class WaterRecordDao_Impl implements WaterRecordDao {
    public final WaterRecordRepository_Impl __db;
    public final WaterRecordInsertAdapter __insertAdapterOfWaterRecord;
    public final WaterRecordUpdateAdapter __updateAdapterOfWaterRecord;
    public final DeleteWaterRecordsQuery __preparedStmtOfDeleteAll;

    public WaterRecordDao_Impl(WaterRecordRepository_Impl database) {
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertAdapterOfWaterRecord = new WaterRecordInsertAdapter(database);
        new AtomicBoolean(false);
        this.__updateAdapterOfWaterRecord = new WaterRecordUpdateAdapter(database);
        this.__preparedStmtOfDeleteAll = new DeleteWaterRecordsQuery(database);
    }

    @Override  // app.water.db.WaterRecordDao
    public final void insertAll(ArrayList waterRecordList) {
        s1.l_2 database = this.__db;
        database.b();
        database.c();
        try {
            this.__insertAdapterOfWaterRecord.e(waterRecordList);
            database.m();
        }
        finally {
            database.j();
        }
    }

    @Override  // app.water.db.WaterRecordDao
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

    @Override  // app.water.db.WaterRecordDao
    public final ArrayList getTypedRecordsNewestFirst() {
        // Only record_type 1 rows, with the newest record_time first.
        String sql = "SELECT * FROM water_records WHERE record_type == 1 ORDER BY record_time DESC";
        n_2 query = n_2.f(0, sql);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        ArrayList records;
        try {
            int identityIndex = u1.b_2.a(cursor, "identity");
            int dateIndex = u1.b_2.a(cursor, "date");
            int capacityVolumeIndex = u1.b_2.a(cursor, "capacity_volume");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
            // getCount() sizes the list. For an empty result the loop never runs and an empty list
            // is returned.
            records = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                WaterRecord waterRecord = new WaterRecord();
                waterRecord.identity = cursor.getLong(identityIndex);
                waterRecord.date = cursor.getLong(dateIndex);
                waterRecord.capacityVolume = cursor.getInt(capacityVolumeIndex);
                waterRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterRecord.recordType = cursor.getInt(recordTypeIndex);
                waterRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                records.add(waterRecord);
            }
        }
        finally {
            // The cursor is closed before query.g(). Both run even if reading a row throws.
            cursor.close();
            query.g();
        }
        return records;
    }

    @Override  // app.water.db.WaterRecordDao
    public final ArrayList getAllRecords() {
        // All record types, with the newest record_time first.
        String sql = "SELECT * FROM water_records ORDER BY record_time DESC";
        n_2 query = n_2.f(0, sql);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        ArrayList records;
        try {
            int identityIndex = u1.b_2.a(cursor, "identity");
            int dateIndex = u1.b_2.a(cursor, "date");
            int capacityVolumeIndex = u1.b_2.a(cursor, "capacity_volume");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
            records = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                WaterRecord waterRecord = new WaterRecord();
                waterRecord.identity = cursor.getLong(identityIndex);
                waterRecord.date = cursor.getLong(dateIndex);
                waterRecord.capacityVolume = cursor.getInt(capacityVolumeIndex);
                waterRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterRecord.recordType = cursor.getInt(recordTypeIndex);
                waterRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                records.add(waterRecord);
            }
        }
        finally {
            cursor.close();
            query.g();
        }
        return records;
    }

    @Override  // app.water.db.WaterRecordDao
    public final ArrayList getRecordsInRange(long beginTime, long endTime) {
        // Both bounds are inclusive and compare record_time. A begin above the end gives an empty
        // list.
        String sql = "SELECT * FROM water_records WHERE record_time >= ? AND record_time <= ? ORDER BY record_time ASC";
        n_2 query = n_2.f(2, sql);
        // The first ? is the lower bound and the second the upper. Swapping these calls swaps the
        // bounds.
        query.B(1, beginTime);
        query.B(2, endTime);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        ArrayList records;
        try {
            int identityIndex = u1.b_2.a(cursor, "identity");
            int dateIndex = u1.b_2.a(cursor, "date");
            int capacityVolumeIndex = u1.b_2.a(cursor, "capacity_volume");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
            records = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                WaterRecord waterRecord = new WaterRecord();
                waterRecord.identity = cursor.getLong(identityIndex);
                waterRecord.date = cursor.getLong(dateIndex);
                waterRecord.capacityVolume = cursor.getInt(capacityVolumeIndex);
                waterRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterRecord.recordType = cursor.getInt(recordTypeIndex);
                waterRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                records.add(waterRecord);
            }
        }
        finally {
            cursor.close();
            query.g();
        }
        return records;
    }

    @Override  // app.water.db.WaterRecordDao
    public final ArrayList getTypedRecordsInRange(long beginTime, long endTime) {
        // Same inclusive record_time bounds as getRecordsInRange, plus the record_type 1 filter. A
        // begin above the end gives an empty list.
        String sql = "SELECT * FROM water_records WHERE record_time >= ? AND record_time <= ? AND record_type == 1 ORDER BY record_time ASC";
        n_2 query = n_2.f(2, sql);
        query.B(1, beginTime);
        query.B(2, endTime);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        ArrayList records;
        try {
            int identityIndex = u1.b_2.a(cursor, "identity");
            int dateIndex = u1.b_2.a(cursor, "date");
            int capacityVolumeIndex = u1.b_2.a(cursor, "capacity_volume");
            int capacityUnitIndex = u1.b_2.a(cursor, "capacity_unit");
            int recordTypeIndex = u1.b_2.a(cursor, "record_type");
            int recordTimeIndex = u1.b_2.a(cursor, "record_time");
            int lastEditTimestampIndex = u1.b_2.a(cursor, "last_edit_timestamp");
            records = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                WaterRecord waterRecord = new WaterRecord();
                waterRecord.identity = cursor.getLong(identityIndex);
                waterRecord.date = cursor.getLong(dateIndex);
                waterRecord.capacityVolume = cursor.getInt(capacityVolumeIndex);
                waterRecord.capacityUnit = cursor.getInt(capacityUnitIndex);
                waterRecord.recordType = cursor.getInt(recordTypeIndex);
                waterRecord.recordTime = cursor.getLong(recordTimeIndex);
                waterRecord.lastEditTimestamp = cursor.getLong(lastEditTimestampIndex);
                records.add(waterRecord);
            }
        }
        finally {
            cursor.close();
            query.g();
        }
        return records;
    }

    @Override  // app.water.db.WaterRecordDao
    public final int getRecordCount() {
        int count;
        String sql = "SELECT count(*) FROM water_records";
        n_2 query = n_2.f(0, sql);
        s1.l_2 database = this.__db;
        database.b();
        Cursor cursor = database.l(query);
        try {
            // count(*) always yields one row. The moveToFirst check still falls back to 0 if no
            // row is present.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        catch(Throwable throwable) {
            cursor.close();
            query.g();
            throw throwable;
        }
        cursor.close();
        query.g();
        return count;
    }

    @Override  // app.water.db.WaterRecordDao
    public final void insertRecord(WaterRecord waterRecord) {
        s1.l_2 database = this.__db;
        database.b();
        database.c();
        try {
            this.__insertAdapterOfWaterRecord.f(waterRecord);
            database.m();
        }
        finally {
            database.j();
        }
    }

    @Override  // app.water.db.WaterRecordDao
    public final int updateRecord(WaterRecord waterRecord) {
        s1.l_2 database = this.__db;
        database.b();
        database.c();
        try {
            WaterRecordUpdateAdapter updateAdapter = this.__updateAdapterOfWaterRecord;
            x1.e_2 statement = updateAdapter.a();
            int updatedRows;
            // bind the record and run the update, then hand the statement back
            try {
                updateAdapter.d(statement, waterRecord);
                updatedRows = statement.d();
            }
            finally {
                // The statement is handed back even when binding or execution throws, and always
                // before m() is reached.
                updateAdapter.c(statement);
            }
            database.m();
            // Returning from inside the outer try still runs j() in its finally block.
            return updatedRows;
        }
        finally {
            database.j();
        }
    }
}
