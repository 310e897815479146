/*
 * Creates planned exercise session builders from metadata, an exercise type, a start date and a
 * duration, passed to the constructor in that same order.
 */
package app.codes;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Duration;
import java.time.LocalDate;

/** Helpers for creating PlannedExerciseSession builders. */
public final class PlannedSessionBuilders {
    public static PlannedExerciseSessionRecord.Builder newPlannedExerciseSessionBuilder(Metadata md, int type, LocalDate startDate, Duration duration) {
        return new PlannedExerciseSessionRecord.Builder(md, type, startDate, duration);
    }
}
