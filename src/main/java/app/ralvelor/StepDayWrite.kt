package app.ralvelor

import android.content.Context
import app.minepage.StepRecordVm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity

/** The day a step count is set for (StepRecordDateHandler): the app context and the day's time. */
class StepDay(val context: Context, val time: Long)

/**
 * Writes the steps the user set for a day to Health Connect (StepRecordDateHandler's coroutine; RecordStepSaver
 * writes them the same way), then loads the step history again from that day.
 */
class StepDayWriteCoroutine(
    private val activity: StepRecordActivity,
    private val steps: Int,
    private val date: Long,
    private val day: StepDay,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (StepRecordVm.syncSteps(day.context, steps.toLong(), day.time)) {
            withContext(Dispatchers.Main) { activity.reloadFrom(date) }
        }
    }
}
