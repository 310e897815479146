/*
 * Sets a zone offset on a sexual activity builder and an end zone offset on a steps cadence
 * builder; placeholder does nothing.
 */
package app.codes;

import android.health.connect.datatypes.SexualActivityRecord;
import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.ZoneOffset;

// Builder setters
public final class SexualActivityBuilders {
    public static void placeholder() {}

    public static void applyZoneOffset(SexualActivityRecord.Builder b, ZoneOffset v) { b.setZoneOffset(v); }
    public static void applyEndZoneOffset(StepsCadenceRecord.Builder b, ZoneOffset v) { b.setEndZoneOffset(v); }
}
