package app.fasting.db;

import app.text.StringDecoder;

public final class TruncateStatement extends s1.q_2 {
    @Override
    public final String b() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("",
                "");
    }

    public TruncateStatement(s1.l_2 database) {
        super(database);
    }
}
