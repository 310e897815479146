/*
 * Sets the unsaturated fat mass on a caller's nutrition record builder in place; the second method
 * has an empty body.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

/**
 * Setter for the NutritionRecord unsaturated fat property.
 */
public final class UnsaturatedFatNutritionSetters {

    public static void setUnsaturatedFat(NutritionRecord.Builder builder, Mass value) {
        builder.setUnsaturatedFat(value);
    }

    public static void doNothing() {
        return;
    }
}
