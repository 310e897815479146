/*
 * Builds a SearchState for a page of step records. It pads a short list with zero-step days, sorts
 * it by time and pairs each record with the step goal for its day. Single-day pages are cached,
 * and any exception yields an empty SearchState.
 */
package app.foodmodel

import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.datacache.DataCache
import java.util.ArrayList
import java.util.Calendar

class StepRecordTask(
	private val records: List<StepsInfo>?,
	private val pageSize: Int,
	private val repo: StepRecordRepository<*>,
	private val firstTime: Long,
	private val lastTime: Long,
	private val isToday: Boolean,
	private val selectedGoal: Int,
) {
    /**
     * Orders records by ascending time; a null entry throws, and the catch in run turns that into
     * an empty state.
     */
    object StepRecordComparator : Comparator<StepsInfo?> {
        override fun compare(r1: StepsInfo?, r2: StepsInfo?): Int {
            return compareValues(r1!!.time, r2!!.time)
        }
    }

    fun run(): SearchState {
        try {
            val goalAtEnd = ArrayList<StepRecordWithGoal?>()
            var sorted: List<StepsInfo?>? = records

            // Only a null or short list is padded and sorted; with pageSize 7 and 5 records,
            // zero-step days are added walking back from firstTime until there are 7.
            if ((if (records != null) records.size else 0) < pageSize) {
                sorted = StepRecordRepository.fillMissingDays(pageSize, firstTime, records)
                    .sortedWith(StepRecordComparator)
            }
            if (sorted != null) {
                for (s in sorted) {
                    // Midnight plus 86399999 ms is 23:59:59.999 of the same day, the instant used
                    // for the goal lookup.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = s!!.time
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    // last millisecond of the record's day
                    val goal = StepRecordRepository.resolveStepGoal(repo, calendar.timeInMillis + 86399999L, selectedGoal)
                    goalAtEnd.add(StepRecordWithGoal(goal, s))
                }
            }
            val state = SearchState()
            state.foods = goalAtEnd
            // A negative lastTime leaves the state collapsed.
            state.expanded = lastTime >= 0
            // Only single-day pages are cached, keyed by firstTime.
            if (pageSize == 1) {
                DataCache.putCache(state, firstTime, DataCache.stepCacheStore)
            }
            // Any page other than today is marked dirty.
            state.dirty = !isToday
            return state
        } catch (exception: Exception) {
            return SearchState()
        }
    }
}
