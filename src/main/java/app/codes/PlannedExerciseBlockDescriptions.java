package app.codes;

import android.health.connect.datatypes.PlannedExerciseBlock;

/** Description setter for a planned exercise block. */
public final class PlannedExerciseBlockDescriptions {
    /**
     * Sets the description on the given builder in place; nothing is validated.
     */
    public static void applyDescription(PlannedExerciseBlock.Builder builder, String description) {
        builder.setDescription(description);
    }
}
