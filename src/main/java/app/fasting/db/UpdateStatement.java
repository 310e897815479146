/*
 * Room shared statement whose SQL text comes from StringDecoder, compiled once by Room and reused
 * for later executions on this database.
 */
package app.fasting.db;

import app.text.StringDecoder;

public final class UpdateStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("",
                "");
    }

    /**
     * The statement is bound to the given database for its whole lifetime.
     */
    public UpdateStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
