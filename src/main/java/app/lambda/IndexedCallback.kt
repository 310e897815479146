/*
 * Handles a load result for one of two view models: it stores the result in a repository field
 * through ScopedDataStore, then bumps a shared counter LiveData. Kind 0 stores a SearchState for
 * the daily home view model, and any other kind stores a list for the SelnoZo view model.
 */
package app.lambda

import androidx.lifecycle.MutableLiveData
import app.selnozo.SelnoZoViewModel
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.foodmodel.StepRecordRepository
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class IndexedCallback : ResultCallback2<Any?> {
    val kind: Int
    val target: Any?
    val source: Any?

    // View model variant
    constructor(
        viewModel: BaseViewModel,
        countLiveData: MutableLiveData<Int>,
        kind: Int,
    ) {
        this.kind = kind
        this.source = viewModel
        this.target = countLiveData
    }

    override fun onStart() {}

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> ScopedDataStore.putData((source as DailyHomeViewModel).waterIntake, result as SearchState?)
            else -> ScopedDataStore.putData((source as SelnoZoViewModel).foodRepo, result as MutableList<*>?)
        }
        val liveData = target as MutableLiveData<Int>
        // A null counter counts as 0, so the first success sets it to 1. LiveData.setValue must be
        // called on the main thread.
        liveData.value = (liveData.value ?: 0) + 1
    }

    override fun onError(e: Throwable) {}
}
