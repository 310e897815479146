/*
 * Data-access contract for ContinuousDayModel ranges: insert one, insert many, or read them all
 * back.
 */
package app.fasting.db;

import app.data.ContinuousDayModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface RangeDao {
    void insertRanges(@NotNull ArrayList ranges);

    void insertRange(@NotNull ContinuousDayModel continuousDayModel);

    @NotNull
    ArrayList getAllRanges();
}
