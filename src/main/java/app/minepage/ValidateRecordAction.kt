/*
 * Checks a fetched record against the view model's data source with StepRecordValidator.validate.
 * Only when validation fails does it log a message and rebuild the items; exceptions are printed
 * and swallowed.
 */
package app.minepage

import app.minepage.StepRecordMerger as StepRecordValidator

import app.data.SearchState
import app.http.AppLogger
import app.text.StringDecoder

class ValidateRecordAction : (StepHistoryViewModel, SearchState?) -> Unit {
    override fun invoke(vm: StepHistoryViewModel, record: SearchState?) {
        runCatching {
            // A null record skips validation and leaves the items unchanged.
            if (record != null && !StepRecordValidator.validate(record, vm.dataSource)) {
                AppLogger.log(StringDecoder.decode("", ""))
                vm.buildItems()
            }
        }.exceptionOrNull()?.printStackTrace()
    }
}
