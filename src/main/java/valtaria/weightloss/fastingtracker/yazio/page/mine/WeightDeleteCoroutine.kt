/*
 * Turns the activity's numeric selected date into milliseconds and asks the activity to refresh
 * weight data for it.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import java.util.Calendar

/**
 * 体重删除后异步刷新协程。
 */
class WeightDeleteCoroutine(private val _activity: RalveLorActivity) {
    suspend fun run() {
        val dateKey = _activity.selectedDate
        val calendar = Calendar.getInstance()
        // Digits split into year, month and day, with one subtracted from the month for zero-based
        // Calendar months; time of day stays at now.
        calendar.set(
            (dateKey / 10000 % 10000).toInt(),
            (((dateKey / 100) % 100).toInt() - 1),
            (dateKey % 100).toInt()
        )
        _activity.refreshWeight(calendar.timeInMillis)
    }
}
