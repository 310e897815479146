package app.ui

import android.view.View
import androidx.lifecycle.Observer
import app.data.Food
import app.data.SportSummary
import app.data.SearchState as StepChartData
import app.health.steps.ProviderHolder
import app.util.LiveDataUtils
import foodsearch.FoodSearchVm
import valtaria.weightloss.fastingtracker.yazio.view.StepChartView
import java.util.Calendar

/**
 * Observer whose reaction is picked by [id]: 0 updates the step chart, anything else
 * forwards a food change to the search view model.
 */
class StepUpdateObserver(@JvmField val target: Any, @JvmField val id: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (id) {
            // unreachable merged case (no caller constructs kind 0: MineStepChartViewHolder observes with its own lambdas; needs SportSummary.updateTime/dailyGoal, ProviderHolder.provider, MineStepChartViewHolder.updateAuthorization/stepChart/refreshChart)
            // 0 -> {
                // val holder = target as MineStepChartViewHolder
                // val summary = it as SportSummary
                // try {
                    // val now = Calendar.getInstance()
                    // now.timeInMillis = System.currentTimeMillis()
                    // val updated = Calendar.getInstance()
                    // updated.timeInMillis = summary.updateTime
                    // // Only a summary from today changes the chart
                    // if (now.get(Calendar.DAY_OF_YEAR) == updated.get(Calendar.DAY_OF_YEAR) &&
                        // now.get(Calendar.MONTH) == updated.get(Calendar.MONTH) &&
                        // now.get(Calendar.YEAR) == updated.get(Calendar.YEAR)
                    // ) {
                        // val activity = holder.fragment.activity
                        // if (activity != null) {
                            // val authorized = ProviderHolder.provider.isAuthorized(activity)
                            // holder.updateAuthorization(authorized)
                            // (holder.stepChart.value as StepChartView).visibility =
                                // if (authorized) View.VISIBLE else View.INVISIBLE
                            // if (authorized) {
                                // val data =
                                    // LiveDataUtils.getValue(holder.getRepository()) as StepChartData?
                                // if (data != null) {
                                    // val records = data.foods
                                    // if (records != null) {
                                        // for (record in records) {
                                            // record.dailyGoal = summary.dailyGoal
                                        // }
                                    // }
                                    // holder.refreshChart(false)
                                // }
                            // }
                        // }
                    // }
                // } catch (e: Exception) {
                    // e.printStackTrace()
                // }
            // }
            else -> (target as FoodSearchVm).updateFood(it as Food)
        }
    }
}
