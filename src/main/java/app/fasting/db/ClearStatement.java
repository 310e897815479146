/*
 * Room shared statement whose SQL text comes from StringDecoder; Room compiles it on demand and
 * reuses the compiled form for later calls against this database.
 */
package app.fasting.db;

import app.text.StringDecoder;

public final class ClearStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    /**
     * Binds the statement to one database, which compiles and runs it.
     */
    public ClearStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
