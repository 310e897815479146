/*
 * Creates a steps record builder from metadata, a time range and a long count, and sets the end
 * zone offset on a sleep session builder; the last method does nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * StepsRecord and SleepSessionRecord builder helpers.
 */
public final class StepsSleepBuilders {

    /**
     * Builder constructor for StepsRecord.
     */
    public static StepsRecord.Builder newStepsRecordBuilder(
            Metadata metadata, Instant startTime, Instant endTime, long count) {
        // The count is a long, so no narrowing happens between the caller and the constructor.
        return new StepsRecord.Builder(metadata, startTime, endTime, count);
    }

    /**
     * Setter for SleepSessionRecord end zone offset.
     */
    public static void setSleepEndZoneOffset(
            SleepSessionRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void doNothing() {}
}
