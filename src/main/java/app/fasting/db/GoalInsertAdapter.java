/*
 * Room insertion adapter for SportSummary entities. Room compiles the statement from createQuery
 * and, for each item passed to insert, calls bind to fill eleven positional parameters: five
 * integer values taken from getters, then six optional text values. The insertion adapter owns and
 * reuses the prepared statement, so bind must set every parameter on each call or a value from the
 * previous item could remain bound.
 */
package app.fasting.db;

import app.data.SportSummary;
import app.text.StringDecoder;

public final class GoalInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return StringDecoder.decode("",
                "");
    }

    public GoalInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    /**
     * Item is cast to SportSummary, so passing any other type throws ClassCastException before
     * anything is bound.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        SportSummary sportSummary = (SportSummary) item;
        // Indexes 1 to 5 hold the numeric fields in this fixed order; the query text must list its
        // columns in the same order.
        statement.bindLong(1, sportSummary.getTimestamp());
        statement.bindLong(2, sportSummary.getType());
        statement.bindLong(3, sportSummary.getLevel());
        statement.bindLong(4, sportSummary.getStartTime());
        statement.bindLong(5, sportSummary.getEndTime());
        String title = sportSummary.getTitle();
        // bindString takes a non-null value, so each optional text field goes through bindNull
        // instead; a summary with no title stores NULL in parameter 6.
        if (title == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, title);
        }
        String content = sportSummary.getContent();
        if (content == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, content);
        }
        String imageUrl = sportSummary.getImageUrl();
        if (imageUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, imageUrl);
        }
        String sourceUrl = sportSummary.getSourceUrl();
        if (sourceUrl == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, sourceUrl);
        }
        // Parameters 10 and 11 follow the same null rule, keeping all eleven slots set for every
        // row.
        String extraData = sportSummary.getExtraData();
        if (extraData == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, extraData);
        }
        String extraInfo = sportSummary.getExtraInfo();
        if (extraInfo == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, extraInfo);
        }
    }
}
