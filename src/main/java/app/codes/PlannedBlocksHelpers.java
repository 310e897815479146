/*
 * Sets the list of blocks on a planned exercise session builder; the raw list is passed through
 * with its element types unchecked.
 */
package app.codes;

import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.util.ArrayList;

// Planned exercise session builder setter
public final class PlannedBlocksHelpers {
    public static void applyBlocks(PlannedExerciseSessionRecord.Builder b, ArrayList blocks) { b.setBlocks(blocks); }
}
