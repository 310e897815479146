/*
 * Builds heart-rate samples and sleep stages by passing the arguments directly to their Health
 * Connect constructors; placeholder does nothing.
 */
package app.codes;

import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

// Factory methods for heart rate samples and sleep stages
public final class HeartRateSampleFactory {
    public static void placeholder() {}

    public static HeartRateRecord.HeartRateSample newHeartRateSample(long bpm, Instant time) {
        return new HeartRateRecord.HeartRateSample(bpm, time);
    }

    /**
     * The stage type is passed last, after the start and end instants.
     */
    public static SleepSessionRecord.Stage newSleepStage(Instant start, Instant end, int type) {
        return new SleepSessionRecord.Stage(start, end, type);
    }
}
