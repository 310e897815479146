package app.fasting.db;

import app.text.StringDecoder;

public final class ClearStatement extends s1.q_2 {
    @Override
    public final String b() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    public ClearStatement(s1.l_2 database) {
        super(database);
    }
}
