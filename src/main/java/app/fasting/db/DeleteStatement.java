/*
 * Room shared statement holding a single SQL text produced by StringDecoder; the compiled
 * statement is cached by Room and reused across executions while the database stays open.
 */
package app.fasting.db;

import app.text.StringDecoder;

public final class DeleteStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        StringDecoder.decode("",
                "");
        return StringDecoder.decode("",
                "");
    }

    /**
     * The statement belongs to the given database and runs only against it.
     */
    public DeleteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
