package app.util2

import app.model.WeightUnit
import kotlin.math.abs

/**
 * The size of the change between two weights given in kg, in [unit] and trimmed as the weight texts
 * are (the callers add the sign or the arrow themselves).
 */
fun formatWeightDifference(unit: WeightUnit, weightKg: Float, otherKg: Float): String {
    val difference = abs(weightKg - otherKg)
    return (if (unit == WeightUnit.KG) difference else difference * 2.2046f).formatFloatTrimmed()
}
