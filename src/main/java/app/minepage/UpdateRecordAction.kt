/*
 * Passes a fetched record to the view model's selectToday, printing and swallowing any exception
 * it throws.
 */
package app.minepage

import app.data.SearchState

class UpdateRecordAction : (StepHistoryViewModel, SearchState?) -> Unit {
    override fun invoke(vm: StepHistoryViewModel, record: SearchState?) {
        runCatching {
            vm.selectToday(record)
        }.exceptionOrNull()?.printStackTrace()
    }
}
