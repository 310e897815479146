/*
 * Creates an exercise segment builder from a time range and an int segment type, and sets the
 * stages on a sleep session builder from a given list.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.ExerciseSegment;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;
import java.util.ArrayList;

/**
 * Factory utilities for Health Connect Exercise and Sleep builders.
 */
public final class ExerciseSegmentStagesBuilders {

    public static ExerciseSegment.Builder newExerciseSegmentBuilder(
            Instant startTime, Instant endTime, int segmentType) {
        return new ExerciseSegment.Builder(startTime, endTime, segmentType);
    }

    public static void setSleepStages(
            SleepSessionRecord.Builder builder, ArrayList values) {
        // The list is raw, so the compiler does not check its element type here.
        builder.setStages(values);
    }
}
