/*
 * Implements FastDao over the Room database for WeightRecord2 rows. Writes go through one of two
 * shared helpers, each wrapped in a transaction: the FastInsertAdapter for inserts and updates,
 * and the EntryDeleteAllStatement for clearAll. Reads build a query with QueryFactory.acquire, run
 * it, find four columns by name and map each row to a WeightRecord2 of a long, a float, a boolean
 * flag and a second long. Every method first asserts that it is off the main thread, and every
 * read closes its cursor and releases its query on both the normal and the throwing path.
 */
package app.fasting.db;

import android.database.Cursor;

import app.data.WeightRecord2;
import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReadingDaoImpl implements FastDao {
	/**
	 * All three fields are created once in the constructor against the same database instance and
	 * are reused by every call.
	 */
	public final AppDatabase_Impl database;
	public final FastInsertAdapter insertionAdapter;
	public final EntryDeleteAllStatement deleteAllStatement;

	public ReadingDaoImpl(AppDatabase_Impl appDatabase_Impl) {
		this.database = appDatabase_Impl;
		this.insertionAdapter = new FastInsertAdapter(appDatabase_Impl);
		new AtomicBoolean(false);
		this.deleteAllStatement = new EntryDeleteAllStatement(appDatabase_Impl);
	}

	/**
	 * assertNotMainThread throws when called on the main thread unless the database was built to
	 * allow main-thread queries, so callers must run these methods off the UI thread.
	 */
	@Override
	public final void clearAll() {
		androidx.room.RoomDatabase database = this.database;
		database.assertNotMainThread();
		androidx.room.SharedSQLiteStatement delete = this.deleteAllStatement;
		// The shared statement is acquired before the transaction and handed back by release in
		// the finally block, after endTransaction, so it is returned even when executeUpdateDelete
		// throws.
		androidx.sqlite.db.SupportSQLiteStatement statement = delete.acquire();
		database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			// endTransaction commits only after setTransactionSuccessful has been called; if an
			// exception skips this line, endTransaction rolls the delete back.
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			delete.release(statement);
		}
	}

	@Override
	public final void insertFasts(ArrayList arrayList) {
		androidx.room.RoomDatabase database = this.database;
		database.assertNotMainThread();
		database.beginTransaction();
		try {
			// The whole list is inserted inside one transaction, so if one insert throws, none of
			// the elements are kept; an empty list commits nothing.
			this.insertionAdapter.insert(arrayList);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public final WeightRecord2 getFastById(long id) {
		WeightRecord2 weightRecord2;
		// The first argument to acquire matches how many bindLong calls follow: 1 here, 2 in
		// getFastsBetween, and 0 in the reads that take no arguments.
		androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(1, "", "", "", "");
		query.bindLong(1, id);
		androidx.room.RoomDatabase roomDatabase = this.database;
		roomDatabase.assertNotMainThread();
		Cursor cursor = roomDatabase.query(query);
		try {
			// getColumnIndexOrThrow throws if the result lacks the named column, so a mismatch
			// between the query and the column names fails here instead of reading a wrong index.
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			// Only the first row is read, and an empty result gives null. The flag is stored as an
			// integer and any nonzero value maps to true: 1 or 2 gives true, 0 gives false.
			weightRecord2 = cursor.moveToFirst() ? new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)) : null;
		} finally {
			// Closing the cursor and releasing the query in finally keeps both from leaking when a
			// column lookup or read throws.
			cursor.close();
			query.release();
		}
		return weightRecord2;
	}

	/**
	 * Hands the single entity to the same insertion adapter that insertFasts uses, inside its own
	 * transaction; how an existing row is treated depends on that adapter's statement.
	 */
	@Override
	public final void updateFast(WeightRecord2 entity) {
		androidx.room.RoomDatabase database = this.database;
		database.assertNotMainThread();
		database.beginTransaction();
		try {
			this.insertionAdapter.insert(entity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Same single-row read as getFastById, with the argument bound at position 1; it returns null
	 * when nothing matches.
	 */
	@Override
	public final WeightRecord2 getLatestFast(long id) {
		WeightRecord2 weightRecord2;
		androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(1, "", "", "", "");
		query.bindLong(1, id);
		androidx.room.RoomDatabase roomDatabase = this.database;
		roomDatabase.assertNotMainThread();
		Cursor cursor = roomDatabase.query(query);
		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			weightRecord2 = cursor.moveToFirst() ? new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)) : null;
		} finally {
			cursor.close();
			query.release();
		}
		return weightRecord2;
	}

	/**
	 * The timestamp is bound at position 1 and, as in getFastById, only the first matching row is
	 * mapped.
	 */
	@Override
	public final WeightRecord2 getFastAt(long timestamp) {
		WeightRecord2 weightRecord2;
		androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(1, "", "", "", "");
		query.bindLong(1, timestamp);
		androidx.room.RoomDatabase roomDatabase = this.database;
		roomDatabase.assertNotMainThread();
		Cursor cursor = roomDatabase.query(query);
		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			weightRecord2 = cursor.moveToFirst() ? new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)) : null;
		} finally {
			cursor.close();
			query.release();
		}
		return weightRecord2;
	}

	@Override
	public final ArrayList getFastsBetween(long start, long end) {
		ArrayList arrayList;
		androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(2, "", "", "", "");
		// start binds to parameter 1 and end to parameter 2, so swapping the arguments changes
		// which bound each one sets.
		query.bindLong(1, start);
		query.bindLong(2, end);
		androidx.room.RoomDatabase roomDatabase = this.database;
		roomDatabase.assertNotMainThread();
		Cursor cursor = roomDatabase.query(query);
		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			// The list is sized from getCount, and moveToNext starts before the first row, so each
			// row is visited once; no rows gives an empty list, never null.
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				arrayList.add(new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)));
			}
		} finally {
			cursor.close();
			query.release();
		}
		return arrayList;
	}

	/**
	 * Cleanup here closes and releases on the normal path, plus a catch that does the same and
	 * rethrows; the effect matches the finally blocks in the other reads.
	 */
	@Override
	public final WeightRecord2 getCurrentFast() {
		WeightRecord2 weightRecord2;
		androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(0, "", "", "", "");
		androidx.room.RoomDatabase roomDatabase = this.database;
		roomDatabase.assertNotMainThread();
		Cursor cursor = roomDatabase.query(query);
		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			// The result starts as null, so an empty result returns null.
			weightRecord2 = null;
			if (cursor.moveToFirst()) {
				weightRecord2 = new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex));
			}
			cursor.close();
			query.release();
			return weightRecord2;
		} catch (Throwable throwable) {
			cursor.close();
			query.release();
			throw throwable;
		}
	}

	/**
	 * endTime is bound at position 1. Like getCurrentFast, this method returns the first row or
	 * null and cleans up on both the normal and the throwing path.
	 */
	@Override
	public final WeightRecord2 getPreviousFast(long endTime) {
		WeightRecord2 weightRecord2;
		androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(1, "", "", "", "");
		query.bindLong(1, endTime);
		androidx.room.RoomDatabase roomDatabase = this.database;
		roomDatabase.assertNotMainThread();
		Cursor cursor = roomDatabase.query(query);
		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			weightRecord2 = null;
			if (cursor.moveToFirst()) {
				weightRecord2 = new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex));
			}
			cursor.close();
			query.release();
			return weightRecord2;
		} catch (Throwable throwable) {
			cursor.close();
			query.release();
			throw throwable;
		}
	}

	/**
	 * Takes no arguments and returns every row of the query as a new list, which is empty when
	 * there are none.
	 */
	@Override
	public final ArrayList getAllFasts() {
		ArrayList arrayList;
		androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(0, "", "", "", "");
		androidx.room.RoomDatabase roomDatabase = this.database;
		roomDatabase.assertNotMainThread();
		Cursor cursor = roomDatabase.query(query);
		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				arrayList.add(new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)));
			}
		} finally {
			cursor.close();
			query.release();
		}
		return arrayList;
	}

	/**
	 * Reads with no bound parameters and maps rows into a list the same way as getAllFasts.
	 */
	@Override
	public final ArrayList getOpenFasts() {
		ArrayList arrayList;
		androidx.room.RoomSQLiteQuery query = QueryFactory.acquire(0, "", "", "", "");
		androidx.room.RoomDatabase roomDatabase = this.database;
		roomDatabase.assertNotMainThread();
		Cursor cursor = roomDatabase.query(query);
		try {
			int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				arrayList.add(new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)));
			}
		} finally {
			cursor.close();
			query.release();
		}
		return arrayList;
	}
}
