/*
 * Routes a single callback to one of two actions, chosen by kind. With kind 0, it shows calorie
 * progress on a FastingViewModel. With any other kind, it applies a selected plan on an adapter
 * and logs that choice.
 */
package app.selnozo

import app.text.StringDecoder
import app.fasting.model.DetailModel
import app.fasting.ui2.FastingPlanAdapter
import app.analytics3.AnalyticsLogger
import calorie.DailyCalorieTracker
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

class DispatchFunction(val kind: Int, private val target: Any, val payload: Any) : (Any) -> Unit {
    /**
     * If target or payload is not the type its branch expects, the cast throws ClassCastException.
     */
    override operator fun invoke(arg: Any): Unit = when (kind) {
        0 -> {
            (target as FastingViewModel).showProgress((payload as DailyCalorieTracker).computeDayCalories(false).toFloat(), arg as Int)
            Unit
        }
        else -> {
            (target as FastingPlanAdapter).onPlanSelected((payload as DetailModel).detail.planType)
            // The second value in the logged list is the key of the same plan type just passed to
            // onPlanSelected.
            AnalyticsLogger.logEventWithLists(StringDecoder.decode("", ""), listOf<String>(StringDecoder.decode("", ""), StringDecoder.decode("", "")), listOf<String>(StringDecoder.decode("", ""), FastingPlanType.toKey((payload as DetailModel).detail.planType)))
            Unit
        }
    }
}
