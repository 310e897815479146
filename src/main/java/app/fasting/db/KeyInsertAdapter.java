/*
 * Room delete-or-update adapter whose statement takes a single parameter: the identity of a
 * FastingHistory, bound as a long at position 1.
 */
package app.fasting.db;

import app.data.FastingHistory;
import app.text.StringDecoder;

public final class KeyInsertAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
	public KeyInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String createQuery() {
		return StringDecoder.decode("", "");
	}

	@Override
	public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
		statement.bindLong(1, ((FastingHistory) o).getIdentity());
	}
}
