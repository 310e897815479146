/*
 * Holds one time in milliseconds for each of breakfast, lunch and dinner, read and written by meal
 * type. Equality and hashing cover the DayType and all three times, and the text form joins the
 * three formatted hour-minute values.
 */
package app.foodmodel

import app.model.DayType
import app.model.MealTimeType
import app.util2.DateUtils

public class MealTimeTotals public constructor(public val timeProvider: DayType = DayType.DEFAULT) {
    public var breakfastMillis: Long = 0

    public var lunchMillis: Long = 0

    public var dinnerMillis: Long = 0

    /**
     * The when covers every MealTimeType value, so a new type fails to compile here and in
     * setMealTime until it is handled.
     */
    public fun getMealTime(type: MealTimeType): Long = when (type) {
        MealTimeType.BREAKFAST -> breakfastMillis
        MealTimeType.LUNCH -> lunchMillis
        MealTimeType.DINNER -> dinnerMillis
    }

    public fun setMealTime(type: MealTimeType, millis: Long) {
        when (type) {
            MealTimeType.BREAKFAST -> breakfastMillis = millis
            MealTimeType.LUNCH -> lunchMillis = millis
            MealTimeType.DINNER -> dinnerMillis = millis
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealTimeTotals) return false
        if (timeProvider != other.timeProvider) return false
        if (breakfastMillis != other.breakfastMillis) return false
        if (lunchMillis != other.lunchMillis) return false
        if (dinnerMillis != other.dinnerMillis) return false
        return true
    }

    /**
     * Uses the same four fields as equals, so equal totals hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = timeProvider.hashCode()
        result = ((result * 31) + breakfastMillis.hashCode())
        result = ((result * 31) + lunchMillis.hashCode())
        result = ((result * 31) + dinnerMillis.hashCode())
        return result
    }

    override fun toString(): String {
        val bf: String = DateUtils.CalendarHelper.formatHourMinute(breakfastMillis)
        val lc: String = DateUtils.CalendarHelper.formatHourMinute(lunchMillis)
        val dr: String = DateUtils.CalendarHelper.formatHourMinute(dinnerMillis)
        // The three times are joined with no separator between them.
        return "$bf$lc$dr"
    }
}
