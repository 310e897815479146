/*
 * Data-access contract for fast records stored as WeightRecord2: lookups of a single record by id
 * or timestamp, which carry no NotNull mark, list queries that do, a bulk insert, an update and a
 * clear-all.
 */
package app.fasting.db;

import app.data.WeightRecord2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface FastDao {
    void clearAll();

    @NotNull
    ArrayList getAllFasts();

    WeightRecord2 getCurrentFast();

    WeightRecord2 getFastAt(long timestamp);

    WeightRecord2 getFastById(long id);

    @NotNull
    ArrayList getFastsBetween(long start, long end);

    WeightRecord2 getLatestFast(long timestamp);

    @NotNull
    ArrayList getOpenFasts();

    WeightRecord2 getPreviousFast(long timestamp);

    void insertFasts(@NotNull ArrayList fasts);

    void updateFast(@NotNull WeightRecord2 weightRecord2);
}
