/*
 * Creates a cycling cadence sample and a respiratory rate builder, and sets the single zone offset
 * on menstruation flow and cervical mucus builders. Each call stands alone: the sample is a
 * finished value, while the builders still need a build call by the caller.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.CervicalMucusRecord;
import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Health Connect builder/factory helpers.
 */
public final class CyclingSampleRespiratoryFlowBuilders {

    public static CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample
            newCyclingPedalingCadenceSample(double cadence, Instant time) {
        // The sample constructor takes the cadence first and the time second, the opposite of the
        // record builders here, which take the time before the value.
        return new CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample(cadence, time);
    }

    public static RespiratoryRateRecord.Builder newRespiratoryRateRecordBuilder(
            Metadata metadata, Instant time, double rate) {
        return new RespiratoryRateRecord.Builder(metadata, time, rate);
    }

    public static void setMenstruationFlowZoneOffset(
            MenstruationFlowRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void setCervicalMucusZoneOffset(
            CervicalMucusRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setZoneOffset(zoneOffset);
    }
}
