/*
 * Sets the measurement location code on a skin-temperature builder, passing the int unchanged;
 * placeholder does nothing.
 */
package app.codes;

import android.health.connect.datatypes.SkinTemperatureRecord;

// Skin temperature builder setter
public final class MeasurementLocationHelpers {
    public static void placeholder() {}

    public static void applyMeasurementLocation(SkinTemperatureRecord.Builder b, int loc) { b.setMeasurementLocation(loc); }
}
