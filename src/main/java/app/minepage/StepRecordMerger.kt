/*
 * Replaces a run of stored step-history entries with a freshly loaded run, in place, when the two
 * runs line up by day, and its Boolean result reports whether that failed. fillRefreshContent
 * reads the repository's current value and checks that the stored list is at least as long as the
 * refreshed one. It then finds the stored entry on the first refreshed entry's day and checks that
 * the stored entry closing the run shares a day with the last refreshed entry. Only then does it
 * splice the new entries over the old ones. Every rejected case returns true, and validate is a
 * second name for the same check.
 */
package app.minepage

import app.calendar.CalendarUtils
import app.data.SearchState
import app.foodmodel.StepRecordRepository
import app.callbacks3.ScopedDataStore
import app.log.LogFile.logException
import java.util.Calendar

object StepRecordMerger {

    /** The refresh check under the name the step history's callbacks use: false when merged in place. */
    fun validate(result: SearchState, stepModel: StepRecordRepository<SearchState>): Boolean =
        fillRefreshContent(result, stepModel)

    /**
     * Returns true without touching anything when no splice is possible, and false once entries
     * were replaced. The list it edits is the one inside the object getData returned, so the
     * repository's held value changes without being reassigned.
     */
    fun fillRefreshContent(result: SearchState, stepModel: StepRecordRepository<SearchState>): Boolean {
        val currentList = stepModel.getData() as SearchState? ?: return true

        // Rejects a list that is present but empty on either side; a null list passes here and is
        // caught by the count or first-entry checks below.
        if (!(currentList.foods == null || currentList.foods!!.isNotEmpty()) ||
            !(result.foods == null || result.foods!!.isNotEmpty())
        ) {
            return true
        }

        val resultFood = result.foods
        val resultCount = resultFood?.size ?: 0

        if ((currentList.foods?.size ?: 0) < resultCount) {
            return true
        }

        val firstResultFood = result.foods?.firstOrNull()
        if (firstResultFood == null) {
            return true
        }

        // Position of the stored entry that falls on the same day as the first refreshed entry
        val indexOfFirst = currentList.foods?.indexOfFirst {
            val time1 = it.stepInfo.time
            val time2 = firstResultFood.stepInfo.time

            val calendar1 = Calendar.getInstance()
            val calendar2 = CalendarUtils.adjustCalendar(calendar1, time1, time2)

            calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                    calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                    calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
        } ?: return true

        if (indexOfFirst < 0) {
            return true
        }

        // Example: three refreshed entries whose first day matches stored index 2 give endIndex 4,
        // so stored entries 2 to 4 are the ones replaced.
        val endIndex = indexOfFirst + (result.foods?.size ?: 0) - 1

        if (!(currentList.foods?.indices?.contains(endIndex) == true && endIndex >= 0)) {
            return true
        }

        val endTime = if (currentList.foods != null && currentList.foods!![endIndex] != null) {
            currentList.foods!![endIndex].stepInfo.time
        } else {
            0L
        }

        val startTime = if (result.foods != null && result.foods!!.lastOrNull() != null) {
            result.foods!!.let { it.lastOrNull()!!.stepInfo.time }
        } else {
            0L
        }

        val calendar1 = Calendar.getInstance()
        val calendar2 = CalendarUtils.adjustCalendar(calendar1, endTime, startTime)

        // The refreshed range must end on the same day as the stored entry it replaces
        if (calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR) ||
            calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH) ||
            calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)
        ) {
            return true
        }

        // Only a run that starts at the head of the stored list carries over the refreshed
        // expanded flag.
        if (indexOfFirst == 0) {
            currentList.expanded = result.expanded
        }

        // Failures while splicing are logged and swallowed, and the method still reports false.
        try {
            currentList.foods?.subList(indexOfFirst, resultCount + indexOfFirst)?.clear()
            result.foods?.let {
                currentList.foods?.addAll(indexOfFirst, it)
            }
        } catch (e: Exception) {
            logException(e, 6)
            e.printStackTrace()
        }

        return false
    }
}

// the store's current value, read on the store itself
private fun <T> ScopedDataStore<T>.getData(): T? = ScopedDataStore.getData(this)
