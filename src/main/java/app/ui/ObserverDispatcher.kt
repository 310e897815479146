/*
 * Reacts to LiveData changes, doing different work depending on kind. For kind 0 the value is a
 * timestamp: if the repository's SearchState holds a non-empty food list, step records are loaded
 * up to the last millisecond of that day, and the results go to a StepRefreshCallback for the
 * page. Any exception in that branch, including a null timestamp, is printed and swallowed. Every
 * other kind logs through AppLogger and then sets up the FirstMealFragment's time picker.
 */
package app.ui

import androidx.lifecycle.Observer
import app.data.SearchState
import app.guide.FirstMealFragment
import app.http.AppLogger
import app.callbacks3.ScopedDataStore
import app.ui.MineStepChartViewHolder as StepPage
import java.util.Calendar

// Handles the observed value according to kind.
class ObserverDispatcher(
    val target: Any, val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val stepPage = target as StepPage
                val time = value as Long?
                try {
                    // getData may return null, and the safe call below then leaves foods null.
                    val state = ScopedDataStore.getData(stepPage.getRepository()) as SearchState?
                    val foods = state?.foods
                    if (foods != null && !foods.isEmpty()) {
                        val stepRecordRepository = stepPage.getRepository()
                        // A null value throws here, and the catch below handles it.
                        val longValue: Long = time!!
                        // Last millisecond of the selected day
                        val calendar = Calendar.getInstance()
                        calendar.setTimeInMillis(longValue)
                        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. For
                        // example, 10:15 on a day becomes 23:59:59.999 of that day in the default
                        // time zone.
                        calendar.set(11, 23)
                        calendar.set(12, 59)
                        calendar.set(13, 59)
                        calendar.set(14, 999)
                        stepRecordRepository.loadStepRecords(
                            calendar.getTimeInMillis(),
                            1,
                            false,
                            StepPage.StepRefreshCallback(stepPage)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // Failures are only printed, so the observer stays attached.
                    e.printStackTrace()
                }
            }

            else -> {
                val firstMealFragment = target as FirstMealFragment
                AppLogger.checkArgs(
                    "iqzp5I2AuqTh5vu2rJfX5ceY1YzP74iMsYj65u6wk6HY6dii",
                    "JVtgTMxz",
                    "msg",
                    "LogPrinter",
                    "tag"
                )
                // The observed value is ignored, and the picker is set up again on every change.
                firstMealFragment.setupTimePicker()
            }
        }
    }
}
