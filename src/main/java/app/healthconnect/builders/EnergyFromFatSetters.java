/*
 * Sets the energy from fat on a caller's nutrition record builder, taking an Energy rather than a
 * Mass; the other two methods do nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Energy;

/**
 * Wrapper for the NutritionRecord energy-from-fat setter.
 */
public final class EnergyFromFatSetters {

    public static void setEnergyFromFat(NutritionRecord.Builder builder, Energy value) {
        builder.setEnergyFromFat(value);
    }

    public static void doNothing() {
        return;
    }

    public static void noOp() {
        return;
    }
}
