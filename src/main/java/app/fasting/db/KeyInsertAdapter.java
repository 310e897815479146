package app.fasting.db;

import app.data.FastingHistory;
import app.text.StringDecoder;

public final class KeyInsertAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
	public KeyInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String b() {
		return StringDecoder.decode("", "");
	}

	@Override
	public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
		statement.B(1, ((FastingHistory) o).identity);
	}
}
