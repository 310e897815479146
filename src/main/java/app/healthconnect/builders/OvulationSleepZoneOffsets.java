/*
 * Sets the single zone offset on an ovulation test builder and the start zone offset on a sleep
 * session builder, and also constructs an ad services deletion request builder.
 */
package app.healthconnect.builders;

import android.adservices.measurement.DeletionRequest;
import android.health.connect.datatypes.OvulationTestRecord;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

/**
 * Zone offset setters for Health Connect records.
 */
public final class OvulationSleepZoneOffsets {

    public static void doNothing() {}

    public static void setOvulationZoneOffset(OvulationTestRecord.Builder builder,
            ZoneOffset zoneOffset) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void setSleepStartZoneOffset(SleepSessionRecord.Builder builder,
            ZoneOffset zoneOffset) {
        // Only the start offset is set here; the sleep end offset is set by the end setter in the
        // steps and sleep builders class.
        builder.setStartZoneOffset(zoneOffset);
    }

    // Creates a builder and discards it.
    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
}
