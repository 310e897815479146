/*
 * Creates an oxygen saturation record builder from metadata, time and a percentage, and sets the
 * zone offset on a body fat builder in place; the last method does nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Factories for OxygenSaturationRecord and BodyFatRecord builders.
 */
public final class OxygenSaturationBodyFatBuilders {

    public static OxygenSaturationRecord.Builder newOxygenSaturationRecordBuilder(
            Metadata metadata, Instant time, Percentage value) {
        // The value is a Percentage unit object, not a raw number, so the caller creates it first.
        return new OxygenSaturationRecord.Builder(metadata, time, value);
    }

    public static void setBodyFatZoneOffset(BodyFatRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void doNothing() {}
}
