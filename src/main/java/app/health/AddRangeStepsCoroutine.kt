package app.health

import androidx.fragment.app.FragmentActivity
import callbacks.ProgressListener
import java.time.LocalDate

/** Told whether the test steps were written and how many days were. */
typealias RangeCompleteCallback = (Boolean, Int) -> Any?

/** Writes test steps for each day from [startDate] to [endDate] into Health Connect. */
class AddRangeStepsCoroutine(
    private val activity: FragmentActivity,
    private val onComplete: RangeCompleteCallback,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val stepsGenerator: (LocalDate) -> Long,
    private val onProgress: ProgressListener
) {
    suspend fun run() = activity.addTestSteps(
        { ok, count -> onComplete(ok, count) }, startDate, endDate, stepsGenerator, { onProgress(it) })
}
