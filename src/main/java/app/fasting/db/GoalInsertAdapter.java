package app.fasting.db;

import app.data.SportSummary;
import app.text.StringDecoder;

public final class GoalInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String b() {
        return StringDecoder.decode("",
                "");
    }

    public GoalInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        SportSummary sportSummary = (SportSummary) item;
        statement.B(1, sportSummary.timestamp);
        statement.B(2, sportSummary.type);
        statement.B(3, sportSummary.level);
        statement.B(4, sportSummary.startTime);
        statement.B(5, sportSummary.endTime);
        String title = sportSummary.title;
        if (title == null) {
            statement.e0(6);
        } else {
            statement.m(6, title);
        }
        String content = sportSummary.content;
        if (content == null) {
            statement.e0(7);
        } else {
            statement.m(7, content);
        }
        String imageUrl = sportSummary.imageUrl;
        if (imageUrl == null) {
            statement.e0(8);
        } else {
            statement.m(8, imageUrl);
        }
        String sourceUrl = sportSummary.sourceUrl;
        if (sourceUrl == null) {
            statement.e0(9);
        } else {
            statement.m(9, sourceUrl);
        }
        String extraData = sportSummary.extraData;
        if (extraData == null) {
            statement.e0(10);
        } else {
            statement.m(10, extraData);
        }
        String extraInfo = sportSummary.extraInfo;
        if (extraInfo == null) {
            statement.e0(11);
        } else {
            statement.m(11, extraInfo);
        }
    }
}
