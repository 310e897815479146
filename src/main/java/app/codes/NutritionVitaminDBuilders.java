/*
 * Passes a vitamin D mass to a nutrition record builder; placeholder does nothing.
 */
package app.codes;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

// Vitamin D nutrient setter
public final class NutritionVitaminDBuilders {
    public static void placeholder() {}

    public static void applyVitaminD(NutritionRecord.Builder b, Mass v) { b.setVitaminD(v); }
}
