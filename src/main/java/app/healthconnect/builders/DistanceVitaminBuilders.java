/*
 * Creates a distance record builder over a start and end time, and sets two values in place on
 * existing builders: the device type int and the vitamin A mass on a nutrition builder.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

/**
 * Builder helpers for DistanceRecord and Device/NutritionRecord.
 */
public final class DistanceVitaminBuilders {

    public static DistanceRecord.Builder newDistanceRecordBuilder(Metadata metadata,
            Instant startTime,
            Instant endTime,
            Length distance) {
        return new DistanceRecord.Builder(metadata, startTime, endTime, distance);
    }

    public static void setDeviceType(Device.Builder builder, int type) {
        // The int type passes through unchanged; no mapping or check happens here.
        builder.setType(type);
    }

    public static void setVitaminA(NutritionRecord.Builder builder, Mass value) {
        builder.setVitaminA(value);
    }
}
