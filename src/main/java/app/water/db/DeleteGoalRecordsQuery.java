/*
 * Room shared statement whose SQL deletes every row of water_goal_records;
 * GoalRecordDao_Impl.deleteAll acquires, runs and releases it.
 */
package app.water.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteGoalRecordsQuery extends SharedSQLiteStatement {
    // SQL run by this shared statement
    @Override
    public final String createQuery() {
        return "DELETE FROM water_goal_records";
    }

    public DeleteGoalRecordsQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
