package app.fasting.db;

import app.data.DayFoodRecord;
import app.text.StringDecoder;

public final class PlanInsertAdapter extends androidx.room.EntityInsertionAdapter {
	public PlanInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String createQuery() {
		return StringDecoder.decode("", "");
	}

	@Override
	public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
		DayFoodRecord entity = (DayFoodRecord) o;
		statement.bindLong(1, entity.id);
		statement.bindLong(2, entity.date);
		statement.bindLong(3, entity.time);
		if (entity.title == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, entity.title);
		}
		statement.bindLong(5, entity.start);
		statement.bindLong(6, entity.end);
		statement.bindDouble(7, entity.amount);
		statement.bindDouble(8, entity.total);
		if (entity.name == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, entity.name);
		}
		if (entity.label == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, entity.label);
		}
		if (entity.info == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, entity.info);
		}
		if (entity.detail == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, entity.detail);
		}
		if (entity.tag == null) {
			statement.bindNull(13);
		} else {
			statement.bindString(13, entity.tag);
		}
		if (entity.extra == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(14, entity.extra);
		}
	}
}
