/*
 * Polls the hour of day and reports each change to onHourChanged, but only while startTimeMillis
 * falls on the same calendar date as now. restart cancels any running loop, optionally replaces
 * the start time, checks the date and relaunches the loop on Dispatchers.IO. The constructor calls
 * restart once, and the loop shares lastHour, calendar and job with it.
 */
package app.selnozo

import app.calendar.CalendarUtils
import app.http.AppLogger
import app.log.logCommon
import app.log.logException
import app.text.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BmrTimeCounter(
    var startTimeMillis: Long,
    val scope: CoroutineScope,
    val onHourChanged: (Int) -> Unit
) {
    /**
     * Holds the hour last reported, and -1 makes the first tick fire. restart never resets it, so
     * a relaunched loop reports only once the hour differs from the last one sent.
     */
    var lastHour = -1
    val calendar: Calendar by lazy { Calendar.getInstance() }
    var job: Job? = null

    /**
     * Passing -1 keeps the constructor's startTimeMillis, because restart replaces it only for a
     * non-negative argument.
     */
    init { restart(-1) }

    fun restart(startMillis: Long) {
        try {
            job?.cancel()
            job = null
        } catch (e: Exception) {
            e.printStackTrace()
            logException(e)
        }
        if (startMillis >= 0) startTimeMillis = startMillis
        val now = System.currentTimeMillis()
        val startCalendar = Calendar.getInstance()
        val nowCalendar = CalendarUtils.withTimes(startCalendar, startTimeMillis, now)
        // The date test needs day of year, month and year of both calendars to match. Otherwise no
        // loop starts and job stays null.
        if (startCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR) &&
            startCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH) &&
            startCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
        ) {
            AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")

            // 每两秒检查一次小时是否变化
            job = scope.launch(Dispatchers.IO) {
                while (true) {
                    delay(2000L)
                    calendar.timeInMillis = System.currentTimeMillis()
                    val hour = calendar[Calendar.HOUR_OF_DAY]
                    if (lastHour != hour) {
                        val current = System.currentTimeMillis()
                        val dayStart = Calendar.getInstance()
                        val dayNow = CalendarUtils.withTimes(dayStart, startTimeMillis, current)
                        if (!(dayStart.get(Calendar.DAY_OF_YEAR) == dayNow.get(Calendar.DAY_OF_YEAR) &&
                                    dayStart.get(Calendar.MONTH) == dayNow.get(Calendar.MONTH) &&
                                    dayStart.get(Calendar.YEAR) == dayNow.get(Calendar.YEAR))
                        ) {
                            // When the date stops matching, the loop cancels its own job. This
                            // iteration still logs, updates lastHour and posts the callback, and
                            // the loop ends at the next delay.
                            job?.cancel()
                            job = null
                            logCommon(StringDecoder.decode("", ""))
                        }
                        logCommon("UpdateBmrTimeCounter,\u5f00\u59cb\u66f4\u65b0,cur hour :$hour")

                        lastHour = hour
                        // The callback runs on the main dispatcher, not on the IO thread that saw
                        // the change.
                        MainScope().launch { onHourChanged(hour) }
                    }
                }
            }
        } else AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
    }
}
