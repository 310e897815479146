package app.fasting.db;

import app.data.MealItem;
import app.text.StringDecoder;

public final class EntryInsertAdapter extends androidx.room.EntityInsertionAdapter {
	public EntryInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String createQuery() {
		return StringDecoder.decode("", "");
	}

	@Override
	public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
		MealItem entity = (MealItem) o;
		statement.bindLong(1, entity.id);
		statement.bindLong(2, entity.time);
		statement.bindDouble(3, entity.amount);
		statement.bindDouble(4, entity.total);
		statement.bindLong(5, entity.date);
		if (entity.name == null) {
			statement.bindNull(6);
		} else {
			statement.bindString(6, entity.name);
		}
		if (entity.label == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, entity.label);
		}
		if (entity.info == null) {
			statement.bindNull(8);
		} else {
			statement.bindString(8, entity.info);
		}
		if (entity.detail == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, entity.detail);
		}
		if (entity.tag == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, entity.tag);
		}
		if (entity.extra == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, entity.extra);
		}
	}
}
