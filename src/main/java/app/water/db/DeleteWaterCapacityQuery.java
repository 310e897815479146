/*
 * Room shared statement whose SQL removes every row of water_capacity, with no WHERE clause to
 * narrow it.
 */
package app.water.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteWaterCapacityQuery extends SharedSQLiteStatement {
    // SQL run by this shared statement
    @Override
    public final String createQuery() {
        return "DELETE FROM water_capacity";
    }

    public DeleteWaterCapacityQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
