package app.fasting.db;

import app.text.StringDecoder;

public final class EntryDeleteAllStatement extends s1.q_2 {
	public EntryDeleteAllStatement(s1.l_2 roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String b() {
		// The result of this first decode is not used.
		StringDecoder.decode("", "");
		return StringDecoder.decode("", "");
	}
}
