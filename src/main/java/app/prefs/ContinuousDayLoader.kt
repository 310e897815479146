/*
 * Finds the longest run of consecutive days among the stored day records and passes its length to
 * callback on the main dispatcher. For VIP users, or when the preference string from
 * AppInfoProvider is non-empty, a record coded for today is inserted first, so today can count
 * toward a run.
 */
package app.prefs

import app.util2.DateUtils.CalendarHelper
import app.data.ContinuousDayModel
import app.flow.ValueActionFunction
import app.info.AppInfoProvider
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.NumberUtils
import app.fasting.prefs.FastingPrefs
import java.util.Calendar

class ContinuousDayLoader(
    private val repository: DayRepository,
    private val callback: ValueActionFunction,
) {

    suspend fun load() {
        val dao = repository.dao
        var maxRepeat = 0
        // 先把今天的日期存起来
        AppSettings.getInstance(FastingApp.getContext().applicationContext)
        val isVip = AppSettings.isVip(FastingApp.getContext().applicationContext)
        if (isVip || run {
                val context = FastingApp.getContext().applicationContext
                (AppInfoProvider.getPreferenceString("", "", context, FastingPrefs, context) ?: "").isNotEmpty()
            }
        ) {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR).toLong()
            val todayDateCode = NumberUtils.combine(
                calendar.get(Calendar.MONTH) + 1L,
                100,
                year * 10000,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            val todayData = ContinuousDayModel(
                todayDateCode,
                0L,
                0L,
                "",
                ""
            )
            dao.insertRange(todayData)
        }
        // 读取db中所有数据
        var repeat = -1
        val cal = Calendar.getInstance()
        // Each record after the first is compared with the day before the previous one, so the
        // walk needs getAll to return records newest first. With no records, repeat stays -1,
        // maxRepeat stays 0 and the callback receives 0.
        dao.getAll().forEach {
            if (repeat < 0) {
                repeat = 1
                // formatTime is read as YYYYMMDD digits, and the month is reduced by 1 because
                // Calendar months start at 0.
                val day = (it.formatTime % 100).toInt()
                val month = ((it.formatTime / 100) % 100).toInt() - 1
                val year = ((it.formatTime / 10000) % 10000).toInt()
                cal.set(year, month, day)
            } else {
                cal.add(Calendar.DAY_OF_YEAR, -1)
                val lastDateCode = CalendarHelper.toDateCode(cal)
                if (lastDateCode == it.formatTime) {
                    repeat++
                } else {
                    if (repeat > maxRepeat) {
                        maxRepeat = repeat
                    }
                    // The run is broken, so it restarts at 1 with this record, and the record's
                    // code goes to fillCalendar before the next step back.
                    repeat = 1
                    CalendarHelper.fillCalendar(cal, it.formatTime, false)
                }
            }
        }
        // The last run is never closed inside the loop, so it is compared here.
        if (repeat > maxRepeat) {
            maxRepeat = repeat
        }
        withContext(Dispatchers.Main) {
            callback(maxRepeat)
        }
    }
}
