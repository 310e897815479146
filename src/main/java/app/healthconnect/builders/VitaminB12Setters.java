/*
 * Sets the vitamin B12 mass on a caller's nutrition record builder in place; the second method has
 * an empty body and does nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

/**
 * Setter for the NutritionRecord Vitamin B12 property.
 */
public final class VitaminB12Setters {

    public static void setVitaminB12(NutritionRecord.Builder builder, Mass value) {
        builder.setVitaminB12(value);
    }

    public static void doNothing() {
        return;
    }
}
