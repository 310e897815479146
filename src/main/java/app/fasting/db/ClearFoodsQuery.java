package app.fasting.db;

import app.text.StringDecoder;

public final class ClearFoodsQuery extends s1.q_2 {
    @Override
    public final String b() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    public ClearFoodsQuery(s1.l_2 database) {
        super(database);
    }
}
