/*
 * Builds skin-temperature delta entries and sets a baseline temperature on a skin-temperature
 * builder, each through one call that passes its arguments on.
 */
package app.codes;

import android.health.connect.datatypes.SkinTemperatureRecord;
import android.health.connect.datatypes.units.Temperature;
import android.health.connect.datatypes.units.TemperatureDelta;

import java.time.Instant;

// Skin temperature helpers
public final class SkinTemperatureBuilders {
    /**
     * The delta comes first and its time second, matching the constructor.
     */
    public static SkinTemperatureRecord.Delta newSkinTemperatureDelta(TemperatureDelta delta, Instant time) {
        return new SkinTemperatureRecord.Delta(delta, time);
    }

    public static void applyBaseline(SkinTemperatureRecord.Builder b, Temperature v) { b.setBaseline(v); }
}
