/*
 * Callback whose mode decides how the two untyped constructor values are read. In mode 0 they are
 * FastingPrefs and a Context, and a unit code is stored through both. In other modes they are a
 * DailyHomeViewModel and a DailyCalorieTracker, and the home data and nutrition summary are
 * rebuilt.
 */
package app.callbacks

import android.content.Context
import calorie.DailyCalorieTracker
import app.lambda.DailyHomeViewModel
import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import app.prefs.AppSettings

class PlanValueHandler(
    val mode: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // A non-numeric string throws at the first toInt, before anything is stored.
                val str = arg as String
                (first as FastingPrefs).capacityUnit = str.toInt()
                AppSettings.getInstance(second as Context)
                    .updateWeightUnit(WeightUnit.fromValue(str.toInt()))
            }
            else -> {
                val defaultOption = arg as Int
                val tracker = second as DailyCalorieTracker
                val cal = tracker.computeDayCalories(false).toFloat()
                val vm = first as DailyHomeViewModel
                val planData = vm.buildHomeData(cal, defaultOption)
                vm.fillNutritionSummary(
                    tracker.computeDayCalories(false).toFloat(),
                    tracker,
                    planData,
                )
            }
        }
    }
}
