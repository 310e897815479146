/*
 * Loads fasting entries for a fourteen-day window around the current moment. It turns them into
 * calendar view objects using the application context, then replaces the contents of the shared
 * DataCache.callbackList with them.
 */
package app.prefs

import app.datacache.DataCache
import calendar.CalendarDataBuilder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Calendar

class FastingHistoryPreloader(private val repository: FastingHistoryRepository) {
    fun preloadDailyFastingHistoryList() {
        // caches the history from seven days before to seven days after today
        val calendarOrder = Calendar.getInstance()
        val instance = Calendar.getInstance()
        calendarOrder.add(Calendar.DAY_OF_YEAR, -7)
        instance.add(Calendar.DAY_OF_YEAR, 7)
        // Both bounds keep the current time of day, so the window runs from now minus seven days
        // to now plus seven days, not from midnight.
        val start = calendarOrder.timeInMillis
        val end = instance.timeInMillis
        val fastingList = repository.historyDao.findEntriesBetween(start, end)
        val calendarVos = CalendarDataBuilder.buildCalendarVos(
            FastingApp.getInstance().applicationContext,
            fastingList
        )
        // Clearing first means the cache holds only this window, and it ends up empty when the
        // query returns no entries.
        DataCache.callbackList.apply {
            clear()
            addAll(calendarVos)
        }
    }
}
