/*
 * Formats a weight string with a unit-specific string resource: one resource for KG and another
 * for every other unit.
 */
package app.ralvelor

import app.model.WeightUnit
import android.content.Context

class UnitFormatter {
    fun formatWithUnit(context: Context, value: String, unit: WeightUnit): String {
        return if (unit == WeightUnit.KG) {
            context.getString(0x7f120745, value)
        } else {
            context.getString(0x7f120747, value)
        }
    }
}
