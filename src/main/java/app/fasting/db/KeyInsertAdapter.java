package app.fasting.db;

import app.data.FastingHistory;
import app.text.StringDecoder;

public final class KeyInsertAdapter extends s1.d_2 {
	public KeyInsertAdapter(s1.l_2 roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String b() {
		return StringDecoder.decode("", "");
	}

	@Override
	public final void d(x1.e_2 statement, Object o) {
		statement.B(1, ((FastingHistory) o).identity);
	}
}
