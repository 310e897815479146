package app.ui

import androidx.lifecycle.Observer
import app.data.Food
import app.data.SearchState as StepChartData
import app.data.StepRecordWithGoal
import app.util.LiveDataUtils
import foodsearch.FoodSearchVm

/**
 * Observer whose reaction is picked by [id]: 0 copies a step update onto the latest
 * chart record, anything else forwards a created food to the search view model.
 */
class StepChartObserver(@JvmField val target: Any, @JvmField val id: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (id) {
            0 -> {
                val model = it as StepRecordWithGoal
                val goalToRecord =
                    (LiveDataUtils.getValue((target as MineStepChartViewHolder).getRepository()) as StepChartData?)
                        ?.foods?.lastOrNull()
                goalToRecord?.let {
                    it.dailyGoal = model.dailyGoal
                }
                val stepInfo = model.stepInfo
                val steps = stepInfo.steps
                if (goalToRecord != null) {
                    goalToRecord.stepInfo.steps = steps
                }
            }
            else -> (target as FoodSearchVm).updateFood(it as Food)
        }
    }
}
