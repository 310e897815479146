package app.fasting.db;

import app.data.DayFoodRecord;
import app.text.StringDecoder;

public final class PlanInsertAdapter extends androidx.room.EntityInsertionAdapter {
	public PlanInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String b() {
		return StringDecoder.decode("", "");
	}

	@Override
	public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
		DayFoodRecord entity = (DayFoodRecord) o;
		statement.B(1, entity.id);
		statement.B(2, entity.date);
		statement.B(3, entity.time);
		if (entity.title == null) {
			statement.e0(4);
		} else {
			statement.m(4, entity.title);
		}
		statement.B(5, entity.start);
		statement.B(6, entity.end);
		statement.s(7, entity.amount);
		statement.s(8, entity.total);
		if (entity.name == null) {
			statement.e0(9);
		} else {
			statement.m(9, entity.name);
		}
		if (entity.label == null) {
			statement.e0(10);
		} else {
			statement.m(10, entity.label);
		}
		if (entity.info == null) {
			statement.e0(11);
		} else {
			statement.m(11, entity.info);
		}
		if (entity.detail == null) {
			statement.e0(12);
		} else {
			statement.m(12, entity.detail);
		}
		if (entity.tag == null) {
			statement.e0(13);
		} else {
			statement.m(13, entity.tag);
		}
		if (entity.extra == null) {
			statement.e0(14);
		} else {
			statement.m(14, entity.extra);
		}
	}
}
