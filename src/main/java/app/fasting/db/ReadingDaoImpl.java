package app.fasting.db;

import android.database.Cursor;

import app.data.WeightRecord2;
import app.integration.facebook.FeedbackUtils;
import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReadingDaoImpl implements FastDao {
	public final AppDatabase_Impl database;
	public final FastInsertAdapter insertionAdapter;
	public final EntryDeleteAllStatement deleteAllStatement;

	public ReadingDaoImpl(AppDatabase_Impl appDatabase_Impl) {
		this.database = appDatabase_Impl;
		this.insertionAdapter = new FastInsertAdapter(appDatabase_Impl);
		new AtomicBoolean(false);
		this.deleteAllStatement = new EntryDeleteAllStatement(appDatabase_Impl);
	}

	@Override
	public final void clearAll() {
		s1.l_2 database = this.database;
		database.b();
		s1.q_2 delete = this.deleteAllStatement;
		x1.e_2 statement = delete.a();
		database.c();
		try {
			statement.d();
			database.m();
		} finally {
			database.j();
			delete.c(statement);
		}
	}

	@Override
	public final void insertFasts(ArrayList arrayList) {
		s1.l_2 database = this.database;
		database.b();
		database.c();
		try {
			this.insertionAdapter.e(arrayList);
			database.m();
		} finally {
			database.j();
		}
	}

	@Override
	public final WeightRecord2 getFastById(long id) {
		WeightRecord2 weightRecord2;
		s1.n_2 query = FeedbackUtils.acquireQuery(1, "", "", "", "");
		query.B(1, id);
		s1.l_2 roomDatabase = this.database;
		roomDatabase.b();
		Cursor cursor = roomDatabase.l(query);
		try {
			int idIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int valueIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int flagIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int timeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			weightRecord2 = cursor.moveToFirst() ? new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)) : null;
		} finally {
			cursor.close();
			query.g();
		}
		return weightRecord2;
	}

	@Override
	public final void updateFast(WeightRecord2 entity) {
		s1.l_2 database = this.database;
		database.b();
		database.c();
		try {
			this.insertionAdapter.f(entity);
			database.m();
		} finally {
			database.j();
		}
	}

	@Override
	public final WeightRecord2 getLatestFast(long id) {
		WeightRecord2 weightRecord2;
		s1.n_2 query = FeedbackUtils.acquireQuery(1, "", "", "", "");
		query.B(1, id);
		s1.l_2 roomDatabase = this.database;
		roomDatabase.b();
		Cursor cursor = roomDatabase.l(query);
		try {
			int idIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int valueIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int flagIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int timeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			weightRecord2 = cursor.moveToFirst() ? new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)) : null;
		} finally {
			cursor.close();
			query.g();
		}
		return weightRecord2;
	}

	@Override
	public final WeightRecord2 getFastAt(long timestamp) {
		WeightRecord2 weightRecord2;
		s1.n_2 query = FeedbackUtils.acquireQuery(1, "", "", "", "");
		query.B(1, timestamp);
		s1.l_2 roomDatabase = this.database;
		roomDatabase.b();
		Cursor cursor = roomDatabase.l(query);
		try {
			int idIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int valueIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int flagIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int timeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			weightRecord2 = cursor.moveToFirst() ? new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)) : null;
		} finally {
			cursor.close();
			query.g();
		}
		return weightRecord2;
	}

	@Override
	public final ArrayList getFastsBetween(long start, long end) {
		ArrayList arrayList;
		s1.n_2 query = FeedbackUtils.acquireQuery(2, "", "", "", "");
		query.B(1, start);
		query.B(2, end);
		s1.l_2 roomDatabase = this.database;
		roomDatabase.b();
		Cursor cursor = roomDatabase.l(query);
		try {
			int idIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int valueIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int flagIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int timeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				arrayList.add(new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)));
			}
		} finally {
			cursor.close();
			query.g();
		}
		return arrayList;
	}

	@Override
	public final WeightRecord2 getCurrentFast() {
		WeightRecord2 weightRecord2;
		s1.n_2 query = FeedbackUtils.acquireQuery(0, "", "", "", "");
		s1.l_2 roomDatabase = this.database;
		roomDatabase.b();
		Cursor cursor = roomDatabase.l(query);
		try {
			int idIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int valueIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int flagIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int timeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			weightRecord2 = null;
			if (cursor.moveToFirst()) {
				weightRecord2 = new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex));
			}
			cursor.close();
			query.g();
			return weightRecord2;
		} catch (Throwable throwable) {
			cursor.close();
			query.g();
			throw throwable;
		}
	}

	@Override
	public final WeightRecord2 getFastByEnd(long endTime) {
		WeightRecord2 weightRecord2;
		s1.n_2 query = FeedbackUtils.acquireQuery(1, "", "", "", "");
		query.B(1, endTime);
		s1.l_2 roomDatabase = this.database;
		roomDatabase.b();
		Cursor cursor = roomDatabase.l(query);
		try {
			int idIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int valueIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int flagIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int timeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			weightRecord2 = null;
			if (cursor.moveToFirst()) {
				weightRecord2 = new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex));
			}
			cursor.close();
			query.g();
			return weightRecord2;
		} catch (Throwable throwable) {
			cursor.close();
			query.g();
			throw throwable;
		}
	}

	@Override
	public final ArrayList getAllFasts() {
		ArrayList arrayList;
		s1.n_2 query = FeedbackUtils.acquireQuery(0, "", "", "", "");
		s1.l_2 roomDatabase = this.database;
		roomDatabase.b();
		Cursor cursor = roomDatabase.l(query);
		try {
			int idIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int valueIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int flagIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int timeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				arrayList.add(new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)));
			}
		} finally {
			cursor.close();
			query.g();
		}
		return arrayList;
	}

	@Override
	public final ArrayList getOpenFasts() {
		ArrayList arrayList;
		s1.n_2 query = FeedbackUtils.acquireQuery(0, "", "", "", "");
		s1.l_2 roomDatabase = this.database;
		roomDatabase.b();
		Cursor cursor = roomDatabase.l(query);
		try {
			int idIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int valueIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int flagIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			int timeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				arrayList.add(new WeightRecord2(cursor.getLong(idIndex), cursor.getFloat(valueIndex), cursor.getInt(flagIndex) != 0, cursor.getLong(timeIndex)));
			}
		} finally {
			cursor.close();
			query.g();
		}
		return arrayList;
	}
}
