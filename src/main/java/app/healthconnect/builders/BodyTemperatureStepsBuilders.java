/*
 * Creates a body temperature record builder from metadata, time, measurement location and
 * temperature, and sets the end zone offset on a steps builder that the caller owns and builds
 * later; no state is kept.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Builders for BodyTemperatureRecord and StepsRecord (zone offset).
 */
public final class BodyTemperatureStepsBuilders {

    public static BodyTemperatureRecord.Builder newBodyTemperatureRecordBuilder(
            Metadata metadata,
            Instant time,
            int measurementLocation,
            Temperature temperature) {
        return new BodyTemperatureRecord.Builder(metadata,
                time,
                measurementLocation,
                temperature);
    }

    public static void setStepsEndZoneOffset(StepsRecord.Builder builder, ZoneOffset zoneOffset) {
        // Only the end offset is set here; the start offset stays as the builder already has it.
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void doNothing() {}
}
