/*
 * Creates a wheelchair pushes record builder from metadata, a time range and a long push count,
 * and sets the end zone offset on an active calories burned builder.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Builders and offset setters for WheelchairPushesRecord and ActiveCaloriesBurnedRecord.
 */
public final class WheelchairPushesActiveCaloriesOffsets {

    public static WheelchairPushesRecord.Builder newWheelchairPushesRecordBuilder(
            Metadata metadata, Instant startTime, Instant endTime, long pushCount) {
        return new WheelchairPushesRecord.Builder(metadata, startTime, endTime, pushCount);
    }

    public static void setActiveCaloriesEndZoneOffset(
            ActiveCaloriesBurnedRecord.Builder builder, ZoneOffset zoneOffset) {
        // Only the end offset is set here; the start offset stays whatever the builder held
        // before.
        builder.setEndZoneOffset(zoneOffset);
    }
}
