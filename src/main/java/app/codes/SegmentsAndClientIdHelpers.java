/*
 * Sets segments on an exercise-session builder and a client record id on a metadata builder; the
 * segment list is raw, so its element types are not checked here.
 */
package app.codes;

import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.Metadata;

import java.util.ArrayList;

public final class SegmentsAndClientIdHelpers {
    public static void applySegments(ExerciseSessionRecord.Builder b, ArrayList v) { b.setSegments(v); }
    public static void applyClientRecordId(Metadata.Builder b, String id) { b.setClientRecordId(id); }
}
