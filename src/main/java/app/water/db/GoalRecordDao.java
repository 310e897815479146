/*
 * Data-access contract for water goal records: list reads returned as raw ArrayLists, a nullable
 * single-record lookup, inserts and a full delete, implemented by GoalRecordDao_Impl.
 */
package app.water.db;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface GoalRecordDao {
    @NotNull
    ArrayList getLatestGoal();

    @NotNull
    ArrayList getAllGoalsNewestFirst();

    @NotNull
    ArrayList getRecordsInRange(long startTimestamp, long endTimestamp);

    void insert(@NotNull WaterGoalRecord goalRecord);

    void insertAll(@NotNull ArrayList records);

    void deleteAll();

    WaterGoalRecord getLatestRecordBefore(long timestamp);

    @NotNull
    ArrayList getAllRecords();
}
