package app.foodmodel

import app.callbacks3.ResultCallback2
import app.data.SearchState
import app.water.CountEntry

/**
 * Receiver of [StepRecordRepository.loadStepRecords] that wants the days as progress entries: each
 * day's steps against that day's goal, in the order the records come (null state: no days).
 */
interface StepRecordListener : ResultCallback2<SearchState?> {

    fun onDataLoaded(records: List<CountEntry?>)

    override fun onStart() {}

    override fun onSuccess(result: SearchState?) {
        val days = result?.foods ?: ArrayList()
        onDataLoaded(days.map { record ->
            record?.let {
                CountEntry().apply {
                    timestamp = it.stepInfo.time
                    count = it.stepInfo.steps
                    total = it.dailyGoal
                }
            }
        })
    }

    override fun onError(e: Throwable) {}
}
