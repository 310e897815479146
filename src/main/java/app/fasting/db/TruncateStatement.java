/*
 * Room shared statement with its SQL text from StringDecoder; Room compiles it on demand and
 * reuses it for repeated runs against the same database.
 */
package app.fasting.db;

import app.text.StringDecoder;

public final class TruncateStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("",
                "");
    }

    /**
     * Runs only against the database given here, which also owns the compiled statement.
     */
    public TruncateStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
