/*
 * Room insertion adapter that turns one MealItem into the parameters of the insert statement whose
 * SQL text createQuery obtains from StringDecoder.
 */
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

	/**
	 * Parameter positions must line up with the column order in the statement text. Times go at 1,
	 * 2 and 5, amount and ratio go as doubles at 3 and 4, and six text fields fill positions 6 to
	 * 11.
	 */
	@Override
	public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
		MealItem entity = (MealItem) o;
		statement.bindLong(1, entity.getStartTime());
		statement.bindLong(2, entity.getEndTime());
		statement.bindDouble(3, entity.getAmount());
		statement.bindDouble(4, entity.getRatio());
		statement.bindLong(5, entity.getUpdateTime());
		// Each text field may be null, so a null value is bound as SQL NULL rather than passed to
		// bindString.
		if (entity.getName() == null) {
			statement.bindNull(6);
		} else {
			statement.bindString(6, entity.getName());
		}
		if (entity.getBrand() == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, entity.getBrand());
		}
		if (entity.getUnit() == null) {
			statement.bindNull(8);
		} else {
			statement.bindString(8, entity.getUnit());
		}
		if (entity.getNote() == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, entity.getNote());
		}
		if (entity.getPhotoUrl() == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, entity.getPhotoUrl());
		}
		if (entity.getCode() == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, entity.getCode());
		}
	}
}
