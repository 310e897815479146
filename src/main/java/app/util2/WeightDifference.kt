package app.util2

import app.model.WeightUnit

/**
 * The size of the change between two weights given in kg, in [unit]: the first commit's getWeightDifference
 * (WeightDiffFormatKt), which trims each weight as its text shows it before taking the difference (the callers
 * add the sign or the arrow themselves).
 */
fun formatWeightDifference(unit: WeightUnit, weightKg: Float, otherKg: Float): String =
    getWeightDifference(unit, weightKg, otherKg)
