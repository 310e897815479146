/*
 * Data-access contract for MealItem statistics: the full list, items for a timestamp, a single
 * item, a bulk replace and a single save.
 */
package app.fasting.db;

import app.data.MealItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface StatsDao {
    @NotNull
    ArrayList getAllStats();

    @NotNull
    ArrayList getStatsFor(long timestamp);

    MealItem getStats();

    void replaceStats(@NotNull ArrayList<MealItem> stats);

    void saveStats(@NotNull MealItem mealItem);
}
