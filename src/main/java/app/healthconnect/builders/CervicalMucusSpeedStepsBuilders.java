/*
 * Groups three Health Connect wrappers: a cervical mucus builder is created from metadata, time
 * and two int codes, and speed and steps builders each get a zone offset set in place.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.CervicalMucusRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Aggregated factory helpers for additional Health Connect builders.
 */
public final class CervicalMucusSpeedStepsBuilders {

    public static CervicalMucusRecord.Builder newCervicalMucusRecordBuilder(
            Metadata metadata, Instant time, int observedAppearance, int scantiness) {
        // The two ints pass straight through in the same order, appearance then scantiness, with
        // no range checks here.
        return new CervicalMucusRecord.Builder(metadata, time, observedAppearance, scantiness);
    }

    public static void setSpeedEndZoneOffset(SpeedRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void setStepsStartZoneOffset(StepsRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void doNothing() {}
}
