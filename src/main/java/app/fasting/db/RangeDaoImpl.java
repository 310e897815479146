/*
 * Room data-access object for ContinuousDayModel ranges. Both insert methods run inside a
 * transaction on the shared database and delegate row binding to RangeInsertAdapter, while
 * getAllRanges runs a read query and maps each cursor row back to a model. Every call checks that
 * it is off the main thread first, and each query releases its cursor and query object whether or
 * not mapping succeeds.
 */
package app.fasting.db;

import app.data.ContinuousDayModel;
import app.text.StringDecoder;

import android.database.Cursor;

import valtaria.weightloss.fastingtracker.yazio.data.db.ContinuousDayDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RangeDaoImpl implements RangeDao {
    /**
     * Database that owns the transactions and queries for every method in this DAO.
     */
    public final ContinuousDayDatabase_Impl database;
    /**
     * Adapter built once against the same database and reused for every insert.
     */
    public final RangeInsertAdapter insertAdapter;

    public RangeDaoImpl(ContinuousDayDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RangeInsertAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Throws if called on the main thread. The whole list is written in one transaction, so a
     * failure on any item rolls back the earlier ones too.
     */
    @Override
    public final void insertRanges(ArrayList ranges) {
        androidx.room.RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            insertAdapter.insert(ranges);
            // Marking success before endTransaction is what commits; if insert throws, this is
            // skipped and endTransaction rolls the work back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Single-item insert with the same thread check and commit-or-rollback handling as the list
     * version.
     */
    @Override
    public final void insertRange(ContinuousDayModel range) {
        androidx.room.RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            insertAdapter.insert(range);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reads every stored range. Column indexes are looked up once before the loop, and
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the result.
     * The list is presized to the row count, so a cursor of three rows yields three models in
     * cursor order.
     */
    @Override
    public final ArrayList getAllRanges() {
        androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(0, "",
                "", "",
                "");
        androidx.room.RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = db.query(query);
        try {
            int formatTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int otherLongIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int otherLong2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int otherInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int otherInfo2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The two text columns may be NULL and are then passed as null; the three integer
                // columns are read directly.
                arrayList.add(new ContinuousDayModel(cursor.getLong(formatTimeIndex), cursor.getLong(otherLongIndex), cursor.getLong(otherLong2Index), cursor.isNull(otherInfoIndex) ? null : cursor.getString(otherInfoIndex), cursor.isNull(otherInfo2Index) ? null : cursor.getString(otherInfo2Index)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query run even when mapping throws, returning
            // the query object to Room's pool.
            cursor.close();
            query.release();
        }
    }
}
