/*
 * Creates heart-rate record builders and sets zone offsets on basal metabolic rate and body
 * temperature builders. Each call passes its arguments straight to the Health Connect builder.
 */
package app.codes;

import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;

// Builder construction and zone offsets
public final class HeartRateBuilders {
    /**
     * samples is a raw list, so its element types are not checked here; the builder receives it as
     * given.
     */
    public static HeartRateRecord.Builder newHeartRateBuilder(Metadata md, Instant start, Instant end, ArrayList samples) {
        return new HeartRateRecord.Builder(md, start, end, samples);
    }

    public static void applyBasalZoneOffset(BasalMetabolicRateRecord.Builder b, ZoneOffset v) { b.setZoneOffset(v); }

    public static void applyBodyTemperatureZoneOffset(BodyTemperatureRecord.Builder b, ZoneOffset v) { b.setZoneOffset(v); }
}
