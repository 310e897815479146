/*
 * Unrelated one-call helpers: one creates a power record builder, one sets a chromium mass on a
 * nutrition builder, and one attaches a context to an audio track builder.
 */
package app.codes;

import android.content.Context;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.PowerRecord;
import android.health.connect.datatypes.units.Mass;
import android.media.AudioTrack;

import java.time.Instant;
import java.util.ArrayList;

// Small record and builder helpers
public final class MiscRecordBuilders {
    /**
     * samples is a raw list that the builder receives as given.
     */
    public static PowerRecord.Builder newPowerRecordBuilder(Metadata md, Instant startTime, Instant endTime, ArrayList samples) {
        return new PowerRecord.Builder(md, startTime, endTime, samples);
    }

    public static void applyChromium(NutritionRecord.Builder b, Mass v) { b.setChromium(v); }
    public static void applyContext(AudioTrack.Builder b, Context ctx) { b.setContext(ctx); }
}
