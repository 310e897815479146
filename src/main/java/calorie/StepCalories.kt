package calorie

import app.data.StepRecordWithGoal
import app.util2.LogPrinter.logDebug
import app.math.MathUtil

object StepCalories {
    
    /**
     * Sums the given values and rounds the result to an integer.
     */
    @JvmStatic
    fun sumRounded(vararg floatValues: Float): Int {
        return MathUtil.round(floatValues.sum())
    }

    /** One calorie figure rounded to whole kilocalories (the calorie page's form of [sumRounded]). */
    @JvmStatic
    fun toKcal(value: Float): Int = sumRounded(value)

    /** The same rounding under the name the home page's calorie card uses. */
    @JvmStatic
    fun roundValue(value: Float): Int = sumRounded(value)
    
    /**
     * Calculates walk calories from the first step record, the weight and
     * height, and rounds the result to an integer.
     */
    @JvmStatic
    fun calculateWalkCalories(
        stepRecords: ArrayList<StepRecordWithGoal>?,
        weight: Float,
        height: Float
    ): Int {
        if (stepRecords.isNullOrEmpty()) return 0
        
        val stepCount = stepRecords.get(0).stepInfo.steps
        val calories = stepCalories(weight, height, stepCount)
        logDebug("walkCal 的步数消耗是" + calories + ",height=" + height + ",step:" +
            stepCount + ",weight:" + weight)
        
        return calories
    }
    
    /**
     * Core formula: given weight (kg), height (cm) and step count,
     * returns the rounded calorie burn.
     */
    @JvmStatic
    fun stepCalories(weight: Float, heightCm: Float, steps: Int): Int {
        val totalSeconds = Math.ceil(steps * 0.75).toInt()
        var calories = 0.0f
        if (steps > 0) {
            val distanceKm = steps * heightCm * 0.4f / 100000.0f
            val hours = totalSeconds / 3600.0f
            if (totalSeconds > 0) {
                calories = distanceKm / hours
            }
            val speedKmh = calories.toDouble()
            calories = (speedKmh * 0.871 +
                (Math.pow(speedKmh, 3.0) * 0.0215 - Math.pow(speedKmh, 2.0) * 0.1765) +
                1.4577).toFloat() * weight * hours
        }
        
        return MathUtil.round(calories)
    }
}
