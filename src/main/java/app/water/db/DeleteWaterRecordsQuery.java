/*
 * Room shared statement that deletes every row of water_records; WaterRecordDao_Impl.deleteAll
 * acquires, runs and releases it inside a transaction.
 */
package app.water.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteWaterRecordsQuery extends SharedSQLiteStatement {
    // SQL run by this shared statement
    @Override
    public final String createQuery() {
        return "DELETE FROM water_records";
    }

    public DeleteWaterRecordsQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
