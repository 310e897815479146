/*
 * Sets performance goals on a planned exercise step builder from a raw ArrayList, whose element
 * type the compiler does not check.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.PlannedExerciseStep;

import java.util.ArrayList;

/**
 * Wrappers around PlannedExerciseStep setters.
 */
public final class PlannedStepGoalsSetters {

    public static void setPerformanceGoals(PlannedExerciseStep.Builder builder, ArrayList goals) {
        builder.setPerformanceGoals(goals);
    }
}
