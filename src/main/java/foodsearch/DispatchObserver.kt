/*
 * One LiveData Observer class whose action is chosen by kind when it is constructed. target is
 * cast to the type that kind expects, so a mismatched pair throws ClassCastException on the first
 * change rather than at construction. Kind 0 passes a newly created Food to FoodSearchVm, kind 2
 * refreshes meal times, and every other kind updates a StepRecordActivity.
 */
package foodsearch

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.data.Food
import app.flow.HomeDailyFragment
import app.ralvelor.StepRecordRefreshJob
import app.tracking.TrackingSource
import app.util2.SnackbarUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DispatchObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val target = target
        when (kind) {
            0 -> {
                (target as FoodSearchVm).onFoodCreated(value as Food)
            }
            // unreachable merged case (no caller constructs kind 1; needs the daily adapter's kind/reload)
            // 1 -> {
                // val adapter = (target as HomeDailyFragment).dailyAdapter
                // if (adapter.kind == TrackingSource.CURRENT) {
                    // adapter.reload()
                // }
            // }
            2 -> {
                (target as MealTimeActivity).updateMealTimes()
            }
            else -> {
                // For kinds other than 0 and 2, value must be a Long or null. It is handed to
                // StepRecordRefreshJob, which runs on Dispatchers.IO inside the activity's
                // lifecycleScope, so the job is cancelled when the activity is destroyed.
                val act = target as StepRecordActivity
                val layout = act.binding?.root
                val msg = act.getString(R.string.step_update_main_body)
                // The snackbar is shown first, on the observer's thread, before the background job
                // starts; if binding is null, a null layout is passed on as is.
                SnackbarUtils.show(layout, msg)
                act.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = StepRecordRefreshJob(act, value as Long?)
                )
            }
        }
    }
}
