/*
 * Room insertion adapter that writes one DayFoodRecord into the fourteen parameters of the insert
 * statement returned by createQuery.
 */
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

	/**
	 * The binding order fixes the column mapping. Create, update and eat times go at 1 to 3 and
	 * the name at 4. Quantity and unit are bound as longs at 5 and 6, calories and multiplier as
	 * doubles at 7 and 8, and five text fields fill 9 to 14.
	 */
	@Override
	public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
		DayFoodRecord entity = (DayFoodRecord) o;
		statement.bindLong(1, entity.getCreateTime());
		statement.bindLong(2, entity.getUpdateTime());
		statement.bindLong(3, entity.eatTime);
		// The name and the five trailing text fields may be null; those are bound as SQL NULL so
		// that a missing value is stored instead of failing the bind.
		if (entity.getName() == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, entity.getName());
		}
		statement.bindLong(5, entity.getQuantity());
		statement.bindLong(6, entity.getUnit());
		statement.bindDouble(7, entity.getCalories());
		statement.bindDouble(8, entity.getMultiplier());
		if (entity.getFoodId() == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, entity.getFoodId());
		}
		if (entity.getRemark() == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, entity.getRemark());
		}
		if (entity.getPhotoUrl() == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, entity.getPhotoUrl());
		}
		if (entity.getThumbUrl() == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, entity.getThumbUrl());
		}
		if (entity.getSourceType() == null) {
			statement.bindNull(13);
		} else {
			statement.bindString(13, entity.getSourceType());
		}
		if (entity.getExtraInfo() == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(14, entity.getExtraInfo());
		}
	}
}
