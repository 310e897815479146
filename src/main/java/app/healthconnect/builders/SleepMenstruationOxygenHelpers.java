/*
 * Creates a sleep session builder over a start and end time, and sets zone offsets on existing
 * menstruation period and oxygen saturation builders. Menstruation gets only its end offset here;
 * its start offset setter is in the steps cadence helpers.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Helpers for sleep, menstruation and oxygen saturation.
 */
public final class SleepMenstruationOxygenHelpers {

    /**
     * Constructs a SleepSessionRecord builder.
     */
    public static SleepSessionRecord.Builder newSleepSessionRecordBuilder(
            Metadata metadata, Instant startTime, Instant endTime) {
        return new SleepSessionRecord.Builder(metadata, startTime, endTime);
    }

    public static void setMenstruationEndZoneOffset(
            MenstruationPeriodRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void setOxygenSaturationZoneOffset(
            OxygenSaturationRecord.Builder builder, ZoneOffset zoneOffset) {
        // The oxygen saturation builder is created from a single time, so it takes one zone offset
        // rather than a start and end pair.
        builder.setZoneOffset(zoneOffset);
    }
}
