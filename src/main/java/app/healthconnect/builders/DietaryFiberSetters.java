/*
 * Sets the dietary fiber mass on a caller's nutrition record builder; the other two methods have
 * empty bodies and have no effect.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

/**
 * Health Connect nutrition record setters for NutritionRecord.
 */
public final class DietaryFiberSetters {

    public static void setDietaryFiber(NutritionRecord.Builder builder, Mass value) {
        builder.setDietaryFiber(value);
    }

    public static void doNothing() {
        return;
    }

    public static void noOp() {
        return;
    }
}
