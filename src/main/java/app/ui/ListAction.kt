package app.ui

import app.data.SearchState
import app.foodmodel.StepRecordRepository
import app.minepage.StepHistoryViewModel

/** Makes the step history screen's store of step records (kind 6), bound to the screen's scope. */
class ListAction(private val owner: StepHistoryViewModel, private val kind: Int) : () -> StepRecordRepository<SearchState> {
    override fun invoke(): StepRecordRepository<SearchState> = StepRecordRepository(owner)
}
