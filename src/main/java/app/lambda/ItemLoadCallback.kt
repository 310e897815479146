/*
 * On a meal result, builds the owner's home goal data and fills its nutrition summary. The summary
 * uses the loaded amount, or the tracker's computed day calories when that amount is not positive.
 */
package app.lambda

import app.callbacks3.ResultCallback2
import app.data.MealItem
import calorie.DailyCalorieTracker

class ItemLoadCallback(
    val owner: DailyHomeViewModel,
    val item: DailyCalorieTracker,
) : ResultCallback2<Any?> {
    override fun onStart() {}

    override fun onSuccess(result: Any?) {
        val mealData = result as MealItem?
        val cachedRatio = mealData?.ratio ?: -1.0f
        // A missing ratio defaults to -1.0, which toInt turns into -1; a ratio of 2.7 becomes 2.
        val goal = owner.buildHomeData(
            mealData?.amount ?: 0.0f,
            cachedRatio.toInt(),
        )
        // Without a positive stored amount, the tracker's own day total is used
        val amount = mealData?.amount ?: 0.0f
        val calValue = if (amount <= 0.0f) item.computeDayCalories(false).toFloat() else amount
        owner.fillNutritionSummary(calValue, item, goal)
    }

    override fun onError(e: Throwable) {}
}
