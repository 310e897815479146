/*
 * Merges a newly loaded SearchState of step records into the one that ScopedDataStore holds for
 * stepModel. If nothing is stored, the new state is stored as is. Otherwise the first and last
 * timestamps of both lists decide between three paths: replacing the head of the stored list,
 * updating matching days in place, or prepending the new records. Every path after the first
 * mutates the stored state instead of replacing it.
 */
package app.ui

import app.action.ClickUtils
import app.calendar.CalendarUtils
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.foodmodel.StepRecordRepository
import app.text.StringDecoder
import app.common.ListUtils
import app.util2.DateUtils

import java.util.ArrayList
import java.util.Calendar

object StepRecordMerger {
    fun mergeStepRecords(result: SearchState, stepModel: StepRecordRepository<SearchState>) {
        val data = ScopedDataStore.getData(stepModel)

        if (data == null) {
            ScopedDataStore.putData(stepModel, result)
            return
        }

        val existingList = data.foods
        val timestamp1 = existingList?.let { ListUtils.firstOrNull(it)?.stepInfo?.timestamp }
        val timestamp2 = result.foods?.let { ListUtils.firstOrNull(it)?.stepInfo?.timestamp }
        val existingSize = existingList?.size ?: 0
        // True when the stored list is at least as long as the new one, and two missing lists
        // count as 0 >= 0.
        val hasOverlap = existingSize >= (result.foods?.size ?: 0)
        val timestamp3 = result.foods?.let { ListUtils.lastOrNull(it)?.stepInfo?.timestamp }

        if (timestamp1 != null && timestamp2 != null) {
            val instance = Calendar.getInstance()
            val newCalendar = CalendarUtils.fillCalendar(instance, timestamp1, timestamp2)
            // Two timestamps count as one day when DAY_OF_YEAR, MONTH and YEAR all match between
            // the calendar that fillCalendar filled and the one it returned.
            val sameDay = (instance.get(Calendar.DAY_OF_YEAR) == newCalendar.get(Calendar.DAY_OF_YEAR)
                    && instance.get(Calendar.MONTH) == newCalendar.get(Calendar.MONTH)
                    && instance.get(Calendar.YEAR) == newCalendar.get(Calendar.YEAR))

            if (sameDay && hasOverlap) {
                // hasOverlap guarantees the new size fits, so subList never runs past the end, and
                // clearing that view removes the entries from the stored list itself. For example,
                // with 7 stored and 5 new records starting on the same day, stored items 0 to 4
                // are replaced by the 5 new ones and the size stays 7.
                existingList?.subList(0, result.foods?.size ?: 0)?.clear()
                result.foods?.let { existingList?.addAll(0, it) }
                data.expanded = result.expanded
                return
            }
        }

        // The new records do not end the day before the existing ones start: update matching days in place
        val isOutOfSequence = timestamp1 != null && (timestamp3 == null ||
                !DateUtils.CalendarHelper.isSameDay(
                    timestamp1,
                    DateUtils.CalendarHelper.addOffset(1, timestamp3, 0)
                ))

        if (isOutOfSequence) {
            val msg = StringDecoder.decode("", "")
            ClickUtils.validateArguments("", "", msg, "msg", "tag")
            // Each new item overwrites stepInfo and dailyGoal on the first stored item from the
            // same calendar day. New items with no match are dropped, so the stored list keeps its
            // length.
            result.foods?.forEach { item ->
                val match = existingList?.firstOrNull { existing ->
                    val instance = Calendar.getInstance()
                    val calendar = CalendarUtils.fillCalendar(
                        instance,
                        existing.stepInfo.timestamp,
                        item.stepInfo.timestamp
                    )
                    instance.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
                            instance.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                            instance.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                }
                match?.let {
                    it.stepInfo = item.stepInfo
                    it.dailyGoal = item.dailyGoal
                }
            }
            return
        }

        // Reached when the new records end on the day before the stored ones begin, or when the
        // stored list yields no first timestamp. For example, new days 1 to 3 and stored records
        // starting on day 4 give day 3 plus one day equal to day 4, so the result is days 1 to 3
        // followed by day 4 onward.
        val merged = ArrayList<StepRecordWithGoal>()
        merged.addAll(result.foods!!)
        existingList?.let { merged.addAll(it) }
        data.foods = merged
        data.expanded = result.expanded
    }
}
