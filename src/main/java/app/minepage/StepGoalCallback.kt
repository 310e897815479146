/*
 * Receives the stored SportSummary for a day and writes a new step goal into it. If no summary
 * exists, it creates one that starts now when the chosen day is today or unset, or late on the
 * chosen day when it is another day. It then stamps the end time and the goal, logs the change,
 * and launches an insert-or-update through ScopedDataStore, with RecordSaveCallback run
 * afterwards.
 */
package app.minepage

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SportSummary
import app.foodmodel.InsertOrUpdateStepGoalContinuation
import app.http.AppLogger
import app.log.LogFile
import app.ui.toMillis
import app.util2.DateUtils.CalendarHelper
import java.util.Calendar

class StepGoalCallback : ResultCallback2<Any?> {
    val count: Int
    val owner: Any

    constructor(count: Int, owner: String) {
        this.count = count
        this.owner = owner
    }

    /**
     * onSuccess casts owner to StepHistoryViewModel, so this constructor supplies the owner type
     * it needs.
     */
    constructor(owner: StepHistoryViewModel, count: Int) {
        this.owner = owner
        this.count = count
    }

    override fun onSuccess(data: Any?) {
        var summary = data as SportSummary?
        val vm = owner as StepHistoryViewModel
        if (summary == null) {
            // A negative anchorTime counts as no chosen day. For example, an anchorTime of -1, or
            // any time today, gives the current time.
            val time = if (vm.anchorTime < 0 || CalendarHelper.isSameDay(System.currentTimeMillis(), vm.anchorTime)) {
                System.currentTimeMillis()
            } else {
                // For another day, the start time comes from that day's calendar set to 23:59,
                // with second 58 and millisecond 1 passed to toMillis.
                val calendar = CalendarHelper.createCalendarDefault(vm.anchorTime, 2).apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                }
                calendar.toMillis(Calendar.SECOND, 58, Calendar.MILLISECOND, 1)
            }
            summary = SportSummary().apply {
                startTime = time
                endTime = System.currentTimeMillis()
            }
        }
        // The goal is stored in the summary's type field, and endTime is refreshed even when the
        // summary already existed.
        summary!!.endTime = System.currentTimeMillis()
        summary!!.type = count
        val msg = "计步器详情设置步数目标,count=$count,time=${summary!!.startTime}"
        AppLogger.log(msg, vm.logTag)
        LogFile.write(msg)
        // RecordSaveCallback gets the same count so it can copy the goal onto latestRecord after
        // the write.
        ScopedDataStore.launch(
            RecordSaveCallback(vm, count),
            InsertOrUpdateStepGoalContinuation(summary!!, vm.dataSource, null),
        )
    }

    override fun onStart() {}
    override fun onError(error: Throwable) {}
}
