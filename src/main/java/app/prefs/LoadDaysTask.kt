package app.prefs

import app.data.ContinuousDayModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Background block of the home calendar (FastingCalendarPresenter.loadData), in the compiled form of a suspend block
 * (scope, continuation): reads the stored fasted days (date codes yyyyMMdd) and hands them to [result] on the main thread.
 */
class LoadDaysTask(
    private val repository: DayRepository,
    private val result: (HashSet<Long>) -> Unit,
    private val completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val days = HashSet<Long>()
        for (day in repository.dao.allRanges) {
            days.add((day as ContinuousDayModel).formatTime)
        }
        scope.launch(Dispatchers.Main) { result(days) }
        return Unit
    }
}
