package app.fasting.db;

import app.data.WeightRecord2;
import app.text.StringDecoder;

public final class FastInsertAdapter extends s1.e_2 {
    @Override
    public final String b() {
        return StringDecoder.decode("",
                "");
    }

    public FastInsertAdapter(s1.l_2 database) {
        super(database);
    }

    @Override
    public final void d(x1.e_2 statement, Object item) {
        WeightRecord2 weightRecord = (WeightRecord2) item;
        statement.B(1, weightRecord.timestamp);
        statement.s(2, weightRecord.weightKG);
        statement.B(3, weightRecord.isDeleted ? 1L : 0L);
        statement.B(4, weightRecord.lastEditTimestamp);
    }
}
