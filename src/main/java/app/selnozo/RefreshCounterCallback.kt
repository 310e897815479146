/*
 * Stores a loaded SearchState into the view model's workoutSelection and counts each success in
 * the given LiveData; start and error do nothing.
 */
package app.selnozo

import androidx.lifecycle.MutableLiveData
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.foodmodel.StepRecordRepository

class RefreshCounterCallback(
    val viewModel: SelnoZoViewModel,
    val counter: MutableLiveData<Int>
) : ResultCallback2<SearchState?> {

    override fun onStart() {}

    override fun onSuccess(data: SearchState?) {
        val stepItem = data as SearchState
        ScopedDataStore.putData(
            viewModel.workoutSelection,
            stepItem,
        )
        // A null counter counts as 0, so the first success sets it to 1.
        counter.value = (counter.value ?: 0) + 1
    }

    override fun onError(e: Throwable) { }
}
