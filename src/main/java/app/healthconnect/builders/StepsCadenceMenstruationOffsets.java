/*
 * Creates a steps cadence record builder from metadata, a time range and a list of samples, and
 * sets the start zone offset on a menstruation period builder.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;

/**
 * Builders/zone-offset setters for StepsCadenceRecord and MenstruationPeriodRecord.
 */
public final class StepsCadenceMenstruationOffsets {

    public static StepsCadenceRecord.Builder newStepsCadenceRecordBuilder(
            Metadata metadata,
            Instant startTime,
            Instant endTime,
            ArrayList stepsCadenceRecordSamples) {
        // The raw list reaches the constructor unchanged, so its element type is not checked at
        // compile time here.
        return new StepsCadenceRecord.Builder(
                metadata,
                startTime,
                endTime,
                stepsCadenceRecordSamples);
    }

    public static void setMenstruationStartZoneOffset(
            MenstruationPeriodRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void doNothing() {}
}
