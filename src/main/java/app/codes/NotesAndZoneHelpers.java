/*
 * Static setters that pass notes to an exercise-session builder, a last-modified instant to a
 * metadata builder and a zone offset to a weight builder, each in one call.
 */
package app.codes;

import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.WeightRecord;

import java.time.Instant;
import java.time.ZoneOffset;

// Builder setters
public final class NotesAndZoneHelpers {
    public static void applyNotes(ExerciseSessionRecord.Builder b, String notes) { b.setNotes(notes); }
    public static void applyLastModifiedTime(Metadata.Builder b, Instant v) { b.setLastModifiedTime(v); }
    public static void applyZoneOffset(WeightRecord.Builder b, ZoneOffset v) { b.setZoneOffset(v); }
}
