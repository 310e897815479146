/*
 * Sets a description string on a planned exercise step builder.
 */
package app.codes;

import android.health.connect.datatypes.PlannedExerciseStep;

public final class PlannedStepDescriptionHelpers {
    public static void applyDescription(PlannedExerciseStep.Builder b, String desc) { b.setDescription(desc); }
}
