package app.fasting.db;

import app.data.ContinuousDayModel;
import app.text.StringDecoder;

public final class RangeInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String b() {
        return StringDecoder.decode("",
                "");
    }

    public RangeInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        ContinuousDayModel continuousDayModel = (ContinuousDayModel) item;
        statement.B(1, continuousDayModel.formatTime);
        statement.B(2, continuousDayModel.otherLong);
        statement.B(3, continuousDayModel.otherLong2);
        String otherInfo = continuousDayModel.otherInfo;
        if (otherInfo == null) {
            statement.e0(4);
        } else {
            statement.m(4, otherInfo);
        }
        String otherInfo2 = continuousDayModel.otherInfo2;
        if (otherInfo2 == null) {
            statement.e0(5);
        } else {
            statement.m(5, otherInfo2);
        }
    }
}
