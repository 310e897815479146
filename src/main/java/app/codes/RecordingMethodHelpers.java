/*
 * Sets the recording method code on a metadata builder, passing the int unchanged.
 */
package app.codes;

import android.health.connect.datatypes.Metadata;

// Metadata builder setter
public final class RecordingMethodHelpers {
    public static void applyRecordingMethod(Metadata.Builder b, int recordingMethod) { b.setRecordingMethod(recordingMethod); }
}
