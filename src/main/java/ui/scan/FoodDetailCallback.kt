/*
 * Runs after a food is stored: on success it logs an analytics event and opens FoodDetailActivity
 * for that food with request code 2. Errors and start are ignored.
 */
package ui.scan

import android.app.Activity
import app.analytics3.AnalyticsEvents
import app.callbacks3.ResultCallback2
import app.text.StringDecoder
import app.data.Food
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

class FoodDetailCallback(
    val context: Activity,
    val foodBean: Food,
    val dayId: Int,
    val timestamp: Long,
) : ResultCallback2<Any?> {

    override fun onSuccess(result: Any?) {
        val success = result as Boolean?
        val action = StringDecoder.decode("", "")
        AnalyticsEvents.logEvent(context, StringDecoder.decode("", ""), action)
        val name = foodBean.name
        // The page's mealType comes from dayId, dayTime from timestamp, and foodId from the food's
        // name.
        val args = FoodDetailActivity.PageArgs(
            portionSelId = -1,
            inputPortionCount = -1F,
            foodType = 1,
            mealType = dayId,
            dayTime = timestamp,
            foodId = name,
            hasEditInputNum = false,
        )
        val index = FoodDetailActivity.DEFAULT_INDEX
        FoodDetailActivity.start(context, args, 2)
    }

    override fun onError(e: Throwable) {
    }

    override fun onStart() {
    }
}
