/*
 * Starts step writes over a date range from the main dispatcher without waiting for them to
 * finish. Both addTestSteps overloads build an AddRangeStepsCoroutine and launch its run in a new
 * Main scope. The shorter overload uses StepsGenerator(1) for each day's count.
 */
package app.health

import androidx.fragment.app.FragmentActivity
import callbacks.ProgressListener
import generators.StepsGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text.StringDecoder
import java.time.LocalDate

/**
 * 协程方式向HealthConnect添加测试步数数据
 */
object HealthTestDataHelper {
    
    
    init {
        StringDecoder.decode("", "")
    }
    
    /**
     * This returns as soon as the launch is queued, so results come only through the callbacks
     * handed to the coroutine. Note that the constructor takes onComplete second, not last.
     */
    fun addTestSteps(
        activity: FragmentActivity,
        startDate: LocalDate,
        endDate: LocalDate,
        stepsGenerator: (LocalDate) -> Long = StepsGenerator(1),
        onProgress: ProgressListener,
        onComplete: RangeCompleteCallback
    ) {
        val coroutine = AddRangeStepsCoroutine(activity, onComplete, startDate, endDate, stepsGenerator, onProgress)
        CoroutineScope(Dispatchers.Main).launch {
            coroutine.run()
        }
    }

    /** The test steps writer as the debug page calls it: progress before completion, the ordinary day's steps. */
    fun addTestSteps(
        activity: FragmentActivity,
        startDate: LocalDate,
        endDate: LocalDate,
        onProgress: ProgressListener,
        onComplete: RangeCompleteCallback
    ) = addTestSteps(activity, startDate, endDate, StepsGenerator(1), onProgress, onComplete)
}
