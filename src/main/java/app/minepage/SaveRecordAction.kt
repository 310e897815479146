/*
 * Handles a fetched SearchState for a StepHistoryViewModel. It ends the fetching state, merges the
 * record into the data source, copies the merged cache into DataCache, rebuilds the items and
 * marks the cache as filled.
 */
package app.minepage

import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.datacache.DataCache
import app.ui.StepRecordMerger

class SaveRecordAction : (StepHistoryViewModel, SearchState?) -> Unit {
    override fun invoke(vm: StepHistoryViewModel, record: SearchState?) {
        // Any exception is printed and swallowed. If a step throws, the steps after it are
        // skipped, but isFetching has already been set to false.
        runCatching {
            vm.isFetching = false

            // A null record still ends fetching but changes nothing else.
            if (record != null) {
                StepRecordMerger.mergeStepRecords(record, vm.dataSource)
                val cachedRecord = ScopedDataStore.getData(vm.dataSource) as SearchState?
                if (cachedRecord != null) {
                    DataCache.setWeightData(cachedRecord)
                }
                vm.buildItems()
                vm.hasCachedData = true
            }
        }.exceptionOrNull()?.printStackTrace()
    }
}
