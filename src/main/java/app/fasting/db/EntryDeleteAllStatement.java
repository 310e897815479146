package app.fasting.db;

import app.text.StringDecoder;

public final class EntryDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
	public EntryDeleteAllStatement(androidx.room.RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String createQuery() {
		// The result of this first decode is not used.
		StringDecoder.decode("", "");
		return StringDecoder.decode("", "");
	}
}
