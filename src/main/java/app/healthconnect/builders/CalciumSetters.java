/*
 * Sets the calcium mass on a caller's nutrition record builder; the second method has an empty
 * body and does nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

/**
 * Calcium setter for NutritionRecord.
 */
public final class CalciumSetters {

    public static void setCalcium(NutritionRecord.Builder builder, Mass value) {
        builder.setCalcium(value);
    }

    public static void doNothing() {
        return;
    }
}
