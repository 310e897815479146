/*
 * Creates an empty device builder and a height record builder from metadata, time and length, and
 * sets the trans fat mass on a nutrition builder in place.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

/**
 * Builder helpers for Health Connect Device, HeightRecord and NutritionRecord.
 */
public final class DeviceHeightNutritionBuilders {

    public static Device.Builder newDeviceBuilder() {
        // No fields are set here; the caller fills them in, for example with the type and
        // manufacturer setters elsewhere in this package.
        return new Device.Builder();
    }

    public static HeightRecord.Builder newHeightRecordBuilder(Metadata metadata,
            Instant time,
            Length height) {
        return new HeightRecord.Builder(metadata, time, height);
    }

    public static void setTransFat(NutritionRecord.Builder builder, Mass value) {
        builder.setTransFat(value);
    }
}
