/*
 * Passes a cholesterol mass to a nutrition record builder in one static call; placeholder does
 * nothing.
 */
package app.codes;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

// Cholesterol nutrient setter
public final class NutritionCholesterolBuilders {
    public static void placeholder() {}

    public static void applyCholesterol(NutritionRecord.Builder b, Mass v) { b.setCholesterol(v); }
}
