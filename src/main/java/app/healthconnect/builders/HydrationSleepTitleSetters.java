/*
 * Sets the end zone offset on a hydration builder and the title text on a sleep session builder,
 * changing the caller's builders in place and returning nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

/**
 * Wrappers for Hydration and SleepSession setters.
 */
public final class HydrationSleepTitleSetters {

    public static void setHydrationEndZoneOffset(
            HydrationRecord.Builder builder, ZoneOffset zoneOffset) {
        builder.setEndZoneOffset(zoneOffset);
    }

    public static void setSleepTitle(SleepSessionRecord.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }
}
