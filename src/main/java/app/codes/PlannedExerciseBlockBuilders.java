/*
 * Creates a planned exercise block builder from its repeat count, which is passed unchanged;
 * placeholder does nothing.
 */
package app.codes;

import android.health.connect.datatypes.PlannedExerciseBlock;

// Builder construction for planned blocks
public final class PlannedExerciseBlockBuilders {
    public static PlannedExerciseBlock.Builder newPlannedExerciseBlockBuilder(int repeats) {
        return new PlannedExerciseBlock.Builder(repeats);
    }

    public static void placeholder() {}
}
