/*
 * Implements WaterRecordDao over Room for the water_records table, keyed by identity. Reads take a
 * pooled query, bind any time bounds, copy each cursor row into a new WaterRecord, and always
 * close the cursor and release the query. Writes go through the insert adapter, the update adapter
 * or the shared DELETE statement, inside a transaction that commits only when the write returns
 * normally. Range reads filter on record_time, and the typed variants also require record_type 1.
 */
package app.water.db;

import android.database.Cursor;

import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRecordRepository_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;

public final class WaterRecordDao_Impl implements WaterRecordDao {
    /**
     * Database shared by every read and write here, used through its RoomDatabase methods.
     */
    public final WaterRecordRepository_Impl __db;
    /**
     * INSERT OR REPLACE binder used by insertRecord and insertAll.
     */
    public final WaterRecordInsertAdapter __insertAdapterOfWaterRecord;
    /**
     * UPDATE binder keyed by identity; updateRecord drives its acquire, bind and release steps
     * itself.
     */
    public final WaterRecordUpdateAdapter __updateAdapterOfWaterRecord;
    /**
     * Shared DELETE of all water_records rows, acquired and released around each deleteAll call.
     */
    public final DeleteWaterRecordsQuery __preparedStmtOfDeleteAll;

    /**
     * Creates each adapter and statement once against the given database so that every call reuses
     * them.
     */
    public WaterRecordDao_Impl(WaterRecordRepository_Impl database) {
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertAdapterOfWaterRecord = new WaterRecordInsertAdapter(database);
        new AtomicBoolean(false);
        this.__updateAdapterOfWaterRecord = new WaterRecordUpdateAdapter(database);
        this.__preparedStmtOfDeleteAll = new DeleteWaterRecordsQuery(database);
    }

    /**
     * All rows commit together or none do: an exception from any insert skips
     * setTransactionSuccessful, and endTransaction rolls back. Rows whose identity already exists
     * are replaced.
     */
    @Override  // app.water.db.WaterRecordDao
    public final void insertAll(ArrayList waterRecordList) {
        androidx.room.RoomDatabase database = this.__db;
        // Throws IllegalStateException if this blocking call comes from a suspending transaction's
        // context without holding it; every method here starts with this check.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.__insertAdapterOfWaterRecord.insert(waterRecordList);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Removes every drinking record regardless of type. The statement is taken before the
     * transaction and given back only after it ends, even on failure, so the next caller can reuse
     * the same compiled statement.
     */
    @Override  // app.water.db.WaterRecordDao
    public final void deleteAll() {
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    /**
     * All record_type 1 rows with the latest record_time first, with no time bound.
     */
    @Override  // app.water.db.WaterRecordDao
    public final ArrayList getTypedRecordsNewestFirst() {
        String sql = "SELECT * FROM water_records WHERE record_type == 1 ORDER BY record_time DESC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList records;
        try {
            // Each index lookup throws IllegalArgumentException if the column is absent, so a
            // schema change fails before any row is mapped.
            int identityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int capacityVolumeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_volume");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
            // Pre-sized to the row count; an empty result gives an empty list, never null.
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
            // Runs on success and on a mapping exception alike, so neither the cursor nor the
            // pooled query is left open.
            cursor.close();
            query.release();
        }
        return records;
    }

    /**
     * Every row of any type, newest record_time first.
     */
    @Override  // app.water.db.WaterRecordDao
    public final ArrayList getAllRecords() {
        String sql = "SELECT * FROM water_records ORDER BY record_time DESC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList records;
        try {
            int identityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int capacityVolumeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_volume");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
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
            query.release();
        }
        return records;
    }

    /**
     * Both bounds are inclusive and compared with record_time: bounds 1000 and 2000 return rows
     * timed 1000, 1500 and 2000 in that order, and a begin later than the end returns an empty
     * list.
     */
    @Override  // app.water.db.WaterRecordDao
    public final ArrayList getRecordsInRange(long beginTime, long endTime) {
        String sql = "SELECT * FROM water_records WHERE record_time >= ? AND record_time <= ? ORDER BY record_time ASC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        // Placeholder 1 is the lower bound and 2 the upper, matching their order in the SQL.
        query.bindLong(1, beginTime);
        query.bindLong(2, endTime);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList records;
        try {
            int identityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int capacityVolumeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_volume");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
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
            query.release();
        }
        return records;
    }

    /**
     * Same inclusive record_time window as getRecordsInRange, narrowed further to record_type 1
     * rows and still sorted ascending.
     */
    @Override  // app.water.db.WaterRecordDao
    public final ArrayList getTypedRecordsInRange(long beginTime, long endTime) {
        String sql = "SELECT * FROM water_records WHERE record_time >= ? AND record_time <= ? AND record_type == 1 ORDER BY record_time ASC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, beginTime);
        query.bindLong(2, endTime);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList records;
        try {
            int identityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int capacityVolumeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_volume");
            int capacityUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity_unit");
            int recordTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int recordTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int lastEditTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_edit_timestamp");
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
            query.release();
        }
        return records;
    }

    /**
     * Counts every row regardless of type; count(*) yields one row, and the moveToFirst guard
     * falls back to 0 if none comes back.
     */
    @Override  // app.water.db.WaterRecordDao
    public final int getRecordCount() {
        int count;
        String sql = "SELECT count(*) FROM water_records";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // Column 0 is the only column in the count(*) result.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        catch(Throwable throwable) {
            cursor.close();
            query.release();
            throw throwable;
        }
        cursor.close();
        query.release();
        return count;
    }

    /**
     * Writes one record in its own transaction; an existing row with the same identity is replaced
     * instead of causing an error.
     */
    @Override  // app.water.db.WaterRecordDao
    public final void insertRecord(WaterRecord waterRecord) {
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.__insertAdapterOfWaterRecord.insert(waterRecord);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Returns how many rows matched the record's identity: 1 when the row exists, 0 when it does
     * not, and then nothing is written. A constraint violation makes UPDATE OR ABORT throw, so
     * setTransactionSuccessful is skipped and the transaction rolls back.
     */
    @Override  // app.water.db.WaterRecordDao
    public final int updateRecord(WaterRecord waterRecord) {
        androidx.room.RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            WaterRecordUpdateAdapter updateAdapter = this.__updateAdapterOfWaterRecord;
            // Acquired inside the transaction; the inner finally gives it back before the outer
            // finally ends the transaction.
            androidx.sqlite.db.SupportSQLiteStatement statement = updateAdapter.acquire();
            int updatedRows;
            // bind the record and run the update, then hand the statement back
            try {
                updateAdapter.bind(statement, waterRecord);
                // executeUpdateDelete returns the number of rows the UPDATE changed.
                updatedRows = statement.executeUpdateDelete();
            }
            finally {
                updateAdapter.release(statement);
            }
            // Reached only when the update returned, so the outer endTransaction commits before
            // the count reaches the caller.
            database.setTransactionSuccessful();
            return updatedRows;
        }
        finally {
            database.endTransaction();
        }
    }
}
