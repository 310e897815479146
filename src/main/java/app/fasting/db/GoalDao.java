/*
 * Data-access contract for SportSummary goals: the full list, one goal by timestamp or within a
 * start/end range, a bulk insert and an update.
 */
package app.fasting.db;

import app.data.SportSummary;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface GoalDao {
    @NotNull
    ArrayList getAllGoals();

    SportSummary getGoal(long timestamp);

    SportSummary getGoalBetween(long start, long end);

    void insertGoals(@NotNull ArrayList<SportSummary> goals);

    void updateGoal(@NotNull SportSummary sportSummary);
}
