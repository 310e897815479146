/*
 * Sets the vitamin K mass on a caller's nutrition record builder in place; the second method has
 * an empty body and does nothing.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

/**
 * Setter for the NutritionRecord vitamin K property.
 */
public final class VitaminKSetters {

    public static void setVitaminK(NutritionRecord.Builder builder, Mass value) {
        builder.setVitaminK(value);
    }

    public static void doNothing() {
        return;
    }
}
