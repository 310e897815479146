/*
 * Creates an empty time range filter builder and builders for menstruation period and resting
 * heart rate records, and sets the zone offset on a height builder and the energy on a nutrition
 * builder. The filter builder starts with no times set, so the caller supplies the range.
 */
package app.healthconnect.builders;

import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.RestingHeartRateRecord;
import android.health.connect.datatypes.units.Energy;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Builder factories for TimeInstantRangeFilter, menstruation and resting heart rate records,
 * plus height zone offset and energy setters.
 */
public final class TimeRangeMenstruationHeartRateBuilders {

    public static TimeInstantRangeFilter.Builder newTimeInstantRangeFilterBuilder() {
        return new TimeInstantRangeFilter.Builder();
    }

    public static MenstruationPeriodRecord.Builder newMenstruationPeriodRecordBuilder(
            Metadata metadata, Instant startTime, Instant endTime) {
        // Only metadata and a time range are needed; the period itself carries no measured value.
        return new MenstruationPeriodRecord.Builder(metadata, startTime, endTime);
    }

    public static RestingHeartRateRecord.Builder newRestingHeartRateRecordBuilder(
            Metadata metadata, Instant time, long beatsPerMinute) {
        // Beats per minute is a long here and is forwarded without conversion or checks.
        return new RestingHeartRateRecord.Builder(metadata, time, beatsPerMinute);
    }

    public static void setHeightZoneOffset(HeightRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void setEnergy(NutritionRecord.Builder builder, Energy value) {
        builder.setEnergy(value);
    }
}
