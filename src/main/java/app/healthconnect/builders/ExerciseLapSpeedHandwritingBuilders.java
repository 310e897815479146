/*
 * Starts an exercise lap builder from a start and end time, sets the start zone offset on a speed
 * builder, and adjusts the handwriting bounds of a Material search bar.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.ExerciseLap;
import android.health.connect.datatypes.SpeedRecord;

import com.google.android.material.search.SearchBar;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Helpers for exercise lap, speed zone offset and handwriting offsets.
 */
public final class ExerciseLapSpeedHandwritingBuilders {

    public static ExerciseLap.Builder newExerciseLapBuilder(Instant startTime, Instant endTime) {
        return new ExerciseLap.Builder(startTime, endTime);
    }

    public static void setSpeedStartZoneOffset(SpeedRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void setSearchBarHandwritingOffsets(
            SearchBar searchBar, float startOffset, float endOffset) {
        // Start maps to the left edge and end to the right; top and bottom stay zero, so only the
        // horizontal bounds change.
        searchBar.setHandwritingBoundsOffsets(startOffset, 0.0f, endOffset, 0.0f);
    }

    public static void doNothing() {
        return;
    }
}
