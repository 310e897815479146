/*
 * Runs after a step goal has been written. It copies the goal onto the view model's latest record,
 * then passes the data source, the cached foods list and a SkuDetailsCallback to ProviderHolder's
 * checkAvailabilityAsync. That callback's onSuccess calls buildItems on the view model, which
 * completes the refresh chain.
 */
package app.minepage

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.foodmodel.StepGoalCallback as StepRecordListTask
import app.health.steps.ProviderHolder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class RecordSaveCallback(val owner: StepHistoryViewModel, val count: Int) : ResultCallback2<Any?> {
    override fun onSuccess(data: Any?) {
        data as Unit?
        val vm: StepHistoryViewModel = owner
        val latestRecord = vm.latestRecord
        // If latestRecord is null the goal is not copied, but the reload below still runs.
        latestRecord?.dailyGoal = count
        val record = ScopedDataStore.getData(vm.dataSource) as SearchState?
        val recordList = record?.foods
        // Without cached data or its foods list there is nothing to pass on, so the chain ends
        // here and the items are not rebuilt.
        if (record == null || recordList == null) {
            return
        }
        val dataSource = vm.dataSource
        val callback = SkuDetailsCallback(vm)
        ProviderHolder.instance.checkAvailabilityAsync(
            FastingApp.instance(),
            StepRecordListTask(dataSource, callback, recordList)
        )
    }

    override fun onStart() {}
    override fun onError(error: Throwable) {}
}
