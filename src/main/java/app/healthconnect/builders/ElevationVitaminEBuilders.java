/*
 * Creates an elevation gained record builder for a time interval and a length, and sets the
 * vitamin E mass on a nutrition builder passed in by the caller.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

/**
 * Builder helpers for elevation records and nutrition vitamin E property.
 */
public final class ElevationVitaminEBuilders {

    public static ElevationGainedRecord.Builder newElevationGainedRecordBuilder(
            Metadata metadata, Instant startTime, Instant endTime, Length elevation) {
        // The arguments are forwarded in the order received, with the start time before the end
        // time.
        return new ElevationGainedRecord.Builder(metadata, startTime, endTime, elevation);
    }

    public static void setVitaminE(NutritionRecord.Builder builder, Mass value) {
        builder.setVitaminE(value);
    }
}
