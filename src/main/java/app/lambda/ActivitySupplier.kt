/*
 * When invoked, runs one of five actions chosen by kind on the captured target, casting the target
 * to the type that action needs. Kinds 0 and 1 wrap a view model in a model, 2 finds a view, 3
 * triggers a refresh, and any other kind reads a fasting preference.
 */
package app.lambda

import android.view.View
import app.selnozo.SelnoZoViewModel
import app.fasting.prefs.FastingPrefs
import app.foodmodel.DayCalorieCache
import app.foodmodel.RecentSportModel
import app.prefs.ContextHolder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

class ActivitySupplier(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val r = target
        return when (kind) {
            0 -> RecentSportModel<Any?>(r as DailyHomeViewModel)
            1 -> DayCalorieCache<Any?>(r as SelnoZoViewModel)
            2 -> (r as TransitActivity).findViewById<View>(R.id.waterTotalText)
            // The refresh is skipped when viewModel is null, and Unit is returned either way.
            3 -> {
                (r as FoodDetailActivity).viewModel?.onRefresh()
                Unit
            }
            else -> FastingPrefs.getInstance((r as ContextHolder).context).lwGoalFailReasons
        }
    }
}
