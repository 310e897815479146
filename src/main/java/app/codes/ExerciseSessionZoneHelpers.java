/*
 * Static one-line setters that pass an end zone offset to an exercise-session builder and a device
 * to a metadata builder; placeholder does nothing.
 */
package app.codes;

import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;

import java.time.ZoneOffset;

// Builder setters
public final class ExerciseSessionZoneHelpers {
    public static void placeholder() {}

    public static void applyEndZoneOffset(ExerciseSessionRecord.Builder b, ZoneOffset v) { b.setEndZoneOffset(v); }
    public static void applyDevice(Metadata.Builder b, Device v) { b.setDevice(v); }
}
