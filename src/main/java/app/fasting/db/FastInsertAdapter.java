package app.fasting.db;

import app.data.WeightRecord2;
import app.text.StringDecoder;

public final class FastInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String b() {
        return StringDecoder.decode("",
                "");
    }

    public FastInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        WeightRecord2 weightRecord = (WeightRecord2) item;
        statement.B(1, weightRecord.timestamp);
        statement.s(2, weightRecord.weightKG);
        statement.B(3, weightRecord.isDeleted ? 1L : 0L);
        statement.B(4, weightRecord.lastEditTimestamp);
    }
}
