/*
 * Receives a DailyCalorieTracker and acts on it by kind. Kind 0 stores it for the daily home view
 * model and bumps a counter LiveData. Any other kind passes it, with a food record list, to the
 * SelnoZo view model for calculation. The data field holds the counter for kind 0 and the list
 * otherwise.
 */
package app.lambda

import androidx.lifecycle.MutableLiveData
import app.selnozo.SelnoZoViewModel
import app.callbacks3.ScopedDataStore
import app.foodmodel.WeightPlanModelHolder
import calorie.DailyCalorieTracker
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class IndexedConsumer(
    val viewModel: BaseViewModel,
    val data: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val k = kind
        // Any input that is not a DailyCalorieTracker throws here, before the kind is checked.
        val dailyCaloriesData = value as DailyCalorieTracker
        return when (k) {
            0 -> {
                ScopedDataStore.putData(
                    (viewModel as DailyHomeViewModel).fastingStatsRepo,
                    dailyCaloriesData
                )
                val liveData = data as MutableLiveData<Int>
                liveData.value = (liveData.value ?: 0) + 1
                Unit
            }
            else -> {
                val list = data as MutableList<*>
                (viewModel as SelnoZoViewModel).processCalculations(dailyCaloriesData, list as List<app.data.DayFoodRecord>)
                Unit
            }
        }
    }
}
