/*
 * Stores a loaded list in a view model repository field and then increments a counter LiveData.
 * Kind 0 writes the daily home view model's food entries, and any other kind writes the SelnoZo
 * view model's sport repository. Both branches share the same counting step.
 */
package app.lambda

import androidx.lifecycle.MutableLiveData
import app.selnozo.SelnoZoViewModel
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.foodmodel.RecentSportModel
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class IndexedLoadCallback : ResultCallback2<Any?> {
    val kind: Int
    val target: Any?
    val data: Any?

    // View model variant
    constructor(
        viewModel: BaseViewModel,
        countLiveData: MutableLiveData<Int>,
        kind: Int,
    ) {
        this.kind = kind
        this.target = viewModel
        this.data = countLiveData
    }

    override fun onStart() {}

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val list = result as MutableList<*>?
                ScopedDataStore.putData((target as DailyHomeViewModel).foodEntries, list)
                val liveData = data as MutableLiveData<Int>
                // Null counts as 0, so after two successful loads the counter reads 2.
                liveData.value = (liveData.value ?: 0) + 1
            }
            else -> {
                val list = result as MutableList<*>?
                ScopedDataStore.putData((target as SelnoZoViewModel).sportRepo, list)
                val liveData = data as MutableLiveData<Int>
                liveData.value = (liveData.value ?: 0) + 1
            }
        }
    }

    /**
     * Errors are dropped, leaving the stored data and the counter unchanged.
     */
    override fun onError(e: Throwable) {}
}
