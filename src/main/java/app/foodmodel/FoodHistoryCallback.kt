/*
 * Given the latest eat record, decides how many days of history to load, then starts that load
 * with a NutritionListCallback chained to nextCallback. The day count is the gap from timestamp to
 * the record's eatTime plus two, with a floor of 6.
 */
package app.foodmodel

import app.callbacks3.ResultCallback2
import app.data.DayFoodRecord
import app.util2.DateUtils
import java.util.Date
import kotlin.math.max

class FoodHistoryCallback(
    private val timestamp: Long,
    private val foodModel: WeightPlanModelHolder<*>,
    private val nextCallback: ResultCallback2<Any?>?
) : ResultCallback2<Any?> {

    override fun onStart() {
    }

    override fun onSuccess(result: Any?) {
        val record = result as DayFoodRecord?

        // Days up to the latest eat record, at least 6
        val days = max(
            (if (record != null) {
                DateUtils.CalendarHelper.daysBetweenDates(Date(timestamp), Date(record.eatTime)) + 1L
            } else {
                0L
            }) + 1L,
            6L
        )

        foodModel.launch(NutritionListCallback(timestamp, nextCallback),
            AllDayEatFoodCoroutine(
                    timestamp,
                    days.toInt(),
                    foodModel as WeightPlanModelHolder<Any>,
                    null
            ))
    }

    override fun onError(e: Throwable) {
    }

}
