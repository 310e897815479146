/*
 * On each page request, works out the start of a window of dayCount days that ends at startTime,
 * or at now when startTime is negative. It then runs StepRecordCoroutine on an IO coroutine with a
 * StepRecordResultHandler that takes over its result.
 */
package app.foodmodel

import app.callbacks3.ResultCallback2
import app.util2.DateUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepRecordCallback(
    val model: StepRecordRepository<*>,
    val startTime: Long,
    val dayCount: Int,
    val notCache: Boolean,
    val endTime: Long,
    val useCache: Boolean,
    val callback: ResultCallback2<Any?>
) : Function2<Int, Boolean, Unit> {
    override fun invoke(page: Int, cached: Boolean) {
        try {
            var time = startTime
            if (time < 0) {
                time = System.currentTimeMillis()
            }
            // For dayCount 7 the offset is -6, moving back six steps so the window holds seven,
            // counting time's own.
            val offset = (-(dayCount - 1))
            val rewindStart = DateUtils.CalendarHelper.addOffset(offset, time, 0)
            val startTimestamp =
                DateUtils.CalendarHelper.midnightCalendar(rewindStart).timeInMillis
            // Starts at -1 and is shared by the handler and the task, so a value set by one is
            // seen by the other.
            val requestStart = Ref.LongRef()
            requestStart.element = -1L
            val handler = StepRecordResultHandler(
                requestStart,
                dayCount,
                startTimestamp,
                time,
                notCache,
                model,
                callback,
                cached,
                page
            )

            val task = StepRecordCoroutine(
                model,
                endTime,
                startTimestamp,
                time,
                handler,
                requestStart,
                useCache
            )
            CoroutineScope(Dispatchers.IO).launch {
                task.run()
            }
        } catch (error: Exception) {
            // Failures are only printed; callback is not told.
            error.printStackTrace()
        }
    }
}
