/*
 * Sets a title on an exercise-session builder and an id on a metadata builder, passing each string
 * unchanged.
 */
package app.codes;

import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;

// Builder setters
public final class TitleAndIdHelpers {
    public static void applyTitle(ExerciseSessionRecord.Builder b, String title) { b.setTitle(title); }
    public static void applyId(Metadata.Builder b, String id) { b.setId(id); }
}
