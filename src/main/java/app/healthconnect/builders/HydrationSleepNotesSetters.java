/*
 * Sets the start zone offset on a hydration builder and the notes text on a sleep session builder,
 * both in place; the remaining two methods do nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

/**
 * Wrappers for HydrationRecord and SleepSessionRecord setters.
 */
public final class HydrationSleepNotesSetters {

    public static void setHydrationStartZoneOffset(
            HydrationRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setStartZoneOffset(zoneOffset);
    }

    public static void setSleepNotes(SleepSessionRecord.Builder builder, CharSequence notes) {
        // This method does not trim or check the text.
        builder.setNotes(notes);
    }

    public static void doNothing() {
        return;
    }

    public static void noOp() {
        return;
    }
}
