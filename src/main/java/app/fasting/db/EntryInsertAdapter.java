package app.fasting.db;

import app.data.MealItem;
import app.text.StringDecoder;

public final class EntryInsertAdapter extends androidx.room.EntityInsertionAdapter {
	public EntryInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String b() {
		return StringDecoder.decode("", "");
	}

	@Override
	public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
		MealItem entity = (MealItem) o;
		statement.B(1, entity.id);
		statement.B(2, entity.time);
		statement.s(3, entity.amount);
		statement.s(4, entity.total);
		statement.B(5, entity.date);
		if (entity.name == null) {
			statement.e0(6);
		} else {
			statement.m(6, entity.name);
		}
		if (entity.label == null) {
			statement.e0(7);
		} else {
			statement.m(7, entity.label);
		}
		if (entity.info == null) {
			statement.e0(8);
		} else {
			statement.m(8, entity.info);
		}
		if (entity.detail == null) {
			statement.e0(9);
		} else {
			statement.m(9, entity.detail);
		}
		if (entity.tag == null) {
			statement.e0(10);
		} else {
			statement.m(10, entity.tag);
		}
		if (entity.extra == null) {
			statement.e0(11);
		} else {
			statement.m(11, entity.extra);
		}
	}
}
