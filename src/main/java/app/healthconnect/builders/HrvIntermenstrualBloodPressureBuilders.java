/*
 * Creates builders for heart rate variability RMSSD and intermenstrual bleeding records, and sets
 * the zone offset on an existing blood pressure builder. The two factories return new builders
 * that the caller owns, while the setter changes the given builder in place and returns nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;
import android.health.connect.datatypes.IntermenstrualBleedingRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Builder factories for HRV RMSSD, Intermenstrual Bleeding and BloodPressureRecord.
 */
public final class HrvIntermenstrualBloodPressureBuilders {

    /**
     * Builder constructor for HeartRateVariabilityRmssdRecord.
     */
    public static HeartRateVariabilityRmssdRecord.Builder newHeartRateVariabilityRmssdRecordBuilder(
            Metadata metadata, Instant time, double heartRateVariabilityMillis) {
        // No conversion is applied; the double reaches the constructor unchanged.
        return new HeartRateVariabilityRmssdRecord.Builder(
                metadata,
                time,
                heartRateVariabilityMillis);
    }

    /**
     * Builder constructor for IntermenstrualBleedingRecord.
     */
    public static IntermenstrualBleedingRecord.Builder newIntermenstrualBleedingRecordBuilder(
            Metadata metadata, Instant time) {
        // Only metadata and time are needed, because this record takes no measured value in its
        // constructor.
        return new IntermenstrualBleedingRecord.Builder(metadata, time);
    }

    /**
     * Wrapper for BloodPressureRecord.Builder#setZoneOffset.
     */
    public static void setBloodPressureZoneOffset(
            BloodPressureRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setZoneOffset(zoneOffset);
    }
}
