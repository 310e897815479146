/*
 * Static helpers that create exercise-session and metadata builders and set the start zone offset
 * on an exercise-session builder.
 */
package app.codes;

import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.time.ZoneOffset;

// Builder construction and start zone offset
public final class ExerciseSessionBuilders {
    public static ExerciseSessionRecord.Builder newExerciseSessionBuilder(int type, Metadata md, Instant start, Instant end) {
        // The exercise type comes first in this method but last in the builder constructor, after
        // metadata, start and end.
        return new ExerciseSessionRecord.Builder(md, start, end, type);
    }

    public static Metadata.Builder newMetadataBuilder() { return new Metadata.Builder(); }

    public static void applyStartZoneOffset(ExerciseSessionRecord.Builder b, ZoneOffset v) { b.setStartZoneOffset(v); }
}
