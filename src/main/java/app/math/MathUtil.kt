package app.math

import kotlin.math.roundToInt

/** Rounding of measured values (weights, heights, calories, shares) to whole numbers. */
object MathUtil {
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun round(value: Double): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
    @JvmStatic fun roundFloat(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundDouble(value: Double): Int = value.roundToInt()
    @JvmStatic fun toInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun toInt(value: Double): Int = value.roundToInt()
    @JvmStatic fun toUnitValue(value: Float): Int = value.roundToInt()
    @JvmStatic fun format(value: Float): Int = value.roundToInt()

    /** A share given in percent (a diet's macro share), as a whole percentage. */
    @JvmStatic fun percent(share: Float): Int = share.roundToInt()
    @JvmStatic fun percent(share: Double): Int = share.roundToInt()
}
