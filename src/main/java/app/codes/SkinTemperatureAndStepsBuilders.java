/*
 * Creates skin-temperature builders from metadata and a start and end instant, and sets the step
 * list on a planned exercise block builder.
 */
package app.codes;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseBlock;
import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.Instant;
import java.util.ArrayList;

// Builders for skin temp and planned steps
public final class SkinTemperatureAndStepsBuilders {
    public static SkinTemperatureRecord.Builder newSkinTemperatureBuilder(Metadata md, Instant start, Instant end) {
        return new SkinTemperatureRecord.Builder(md, start, end);
    }

    /**
     * steps is a raw list that the builder receives as given.
     */
    public static void applySteps(PlannedExerciseBlock.Builder b, ArrayList steps) {
        b.setSteps(steps);
    }
}
