package app.selnozo

import androidx.lifecycle.MutableLiveData
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.foodmodel.StepRecordRepository

class RefreshCounterCallback(
    val viewModel: SelnoZoViewModel,
    val counter: MutableLiveData<Int>
) : ResultCallback2<Any?> {

    override fun onStart() {}

    override fun onSuccess(data: Any?) {
        val stepItem = data as SearchState
        ScopedDataStore.putData(
            viewModel.repoLazy.value as StepRecordRepository,
            stepItem,
        )
        counter.value = (counter.value ?: 0) + 1
    }

    override fun onError(e: Throwable) { }
}
