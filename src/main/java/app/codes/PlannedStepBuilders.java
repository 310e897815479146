/*
 * Creates planned exercise step builders from an exercise type, an exercise phase and a completion
 * goal, passed in that order.
 */
package app.codes;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.PlannedExerciseStep;

/** Helpers for creating PlannedExerciseStep builders. */
public final class PlannedStepBuilders {
    public static PlannedExerciseStep.Builder newPlannedExerciseStepBuilder(int exerciseType, int exercisePhase, ExerciseCompletionGoal goal) {
        return new PlannedExerciseStep.Builder(exerciseType, exercisePhase, goal);
    }
}
