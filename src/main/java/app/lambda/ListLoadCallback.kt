/*
 * Stores a loaded list in the owner's nutrition summary repository, then increments the counter
 * LiveData, treating a null value as 0.
 */
package app.lambda

import androidx.lifecycle.MutableLiveData
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.foodmodel.WeightPlanModelHolder

class ListLoadCallback(
    val owner: DailyHomeViewModel,
    val countLiveData: MutableLiveData<Int>,
) : ResultCallback2<Any?> {
    override fun onStart() {}

    override fun onSuccess(result: Any?) {
        ScopedDataStore.putData(owner.nutritionSummaryRepo, result as MutableList<*>?)
        countLiveData.value = (countLiveData.value ?: 0) + 1
    }

    override fun onError(e: Throwable) {}
}
