/*
 * Static setters that pass a route to an exercise-session builder, a client record version to a
 * metadata builder and a start zone offset to a power builder; placeholder does nothing.
 */
package app.codes;

import android.health.connect.datatypes.ExerciseRoute;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PowerRecord;

import java.time.ZoneOffset;

// Builder setters
public final class RouteAndVersionHelpers {
    public static void placeholder() {}

    public static void applyRoute(ExerciseSessionRecord.Builder b, ExerciseRoute v) { b.setRoute(v); }
    public static void applyClientRecordVersion(Metadata.Builder b, long v) { b.setClientRecordVersion(v); }
    public static void applyStartZoneOffset(PowerRecord.Builder b, ZoneOffset v) { b.setStartZoneOffset(v); }
}
