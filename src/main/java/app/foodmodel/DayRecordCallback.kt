/*
 * Turns a list of MealItem records into a run of daily entries ending at endTime, adding a filler
 * for each missing day, and then chooses how the list is finished. When the latest entry has no
 * positive amount, it fetches a recent weight and hands the list to MultiActionCallback. Otherwise
 * it runs FillDayIntakeValue on an IO coroutine and forwards the list to callback through
 * ListForwardCallback. The run is at least six days and grows with how far back the records reach.
 */
package app.foodmodel

import app.callbacks4.MultiActionCallback
import app.callbacks3.ResultCallback2
import app.data.MealItem
import app.fasting.viewmodel3.ResourceOrDaoSupplier
import app.foodmodel.ListForwardCallback as ListDeliveryCallback
import app.calendar.CalendarUtils as NoonCalendar
import app.foodmodel.SaveCalorieRecordAction as ForwardingCallback
import app.util2.DateUtils
import app.prefs.WeightRepository
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DayRecordCallback(
    val startTime: Long,
    val endTime: Long,
    val model: DayCalorieCache<Any>,
    val callback: ResultCallback2<List<MealItem>>
) : ResultCallback2<Any> {
    override fun onStart() {
    }


    override fun onSuccess(obj: Any?) {
        val records = obj as List<MealItem>?
        val startTime = startTime
        val endTime = endTime
        val model = model
        val callback = callback
        var j = 0L
        val date = Date(System.currentTimeMillis())
        if (records != null && !records.isEmpty()) {
            // The last record's endTime, capped by startTime when startTime is non-negative, marks
            // how far back the run must reach.
            val earliestTime =
                if (startTime >= 0) min(
                    ((records.lastOrNull() as MealItem?)?.endTime ?: startTime), startTime
                ) else (records.last() as MealItem).endTime
            j = 1L +
                    DateUtils.CalendarHelper.daysBetweenDates(date, Date(earliestTime))
        }

        // The run is at least six steps. If daysBetweenDates gives 10, j is 11 and the loop covers
        // 12 steps; an empty list leaves j at 0 and gives 6.
        val max = max(6L, abs(j + 1L))
        // A null list ends here without calling callback.
        if (records != null) {
            val list: ArrayList<MealItem> = ArrayList(records)
            for (i in 0 until max) {
                // Step i moves i back from endTime, so i = 0 is endTime itself.
                val dayTime = DateUtils.CalendarHelper.addOffset((i * -1).toInt(), endTime, 0)

                var sameDayItem: MealItem? = null
                for (record in records) {
                    val temp = Calendar.getInstance()
                    val dayCalendar = NoonCalendar.fillDay(
                        temp,
                        record.endTime, dayTime
                    )
                    // Compares the DAY_OF_YEAR, MONTH and YEAR fields of java.util.Calendar.
                    if (dayCalendar.get(6) == temp.get(6) &&
                        dayCalendar.get(2) == temp.get(2) &&
                        dayCalendar.get(1) == temp.get(1)
                    ) {
                        sameDayItem = record
                        break
                    }
                }
                // 当天没有记录时, 用更早的一条记录的卡路里补齐
                if (sameDayItem == null) {
                    val filler = MealItem()
                    var previous: MealItem? = null
                    for (candidate in records) {
                        // Takes the first record, in list order, that ends before dayTime. If none
                        // does, the last record is used, and with no record at all the amount is
                        // 0.
                        if (dayTime > candidate.endTime) {
                            previous = candidate
                            break
                        }
                    }
                    if (previous == null && !records.isEmpty()) {
                        previous = records.last() as MealItem
                    }
                    filler.amount = if (previous != null) previous.amount else 0f
                    filler.endTime = dayTime
                    list.add(filler)
                }
            }
            // After sorting, the last element is the entry whose amount decides the branch below.
            if (list.size > 1) {
                list.sortWith(TimestampComparator<MealItem>())
            }
            val selected = list.lastOrNull() as MealItem?
            val f = selected?.amount ?: 0f
            if (f <= 0) {
                ConcurrentHashMap<Any, Any>()
                WeakReference<Any>(null)
                lazy(ResourceOrDaoSupplier())
                // A non-positive latest amount sends the list through the weight lookup instead of
                // the intake fill.
                val weightCallback = MultiActionCallback(list, model, callback, 1)
                WeightRepository.getInstance(FastingApp.getInstance())
                    .request(true, true, ForwardingCallback(null, weightCallback))
            } else {
                val listCallback = ListDeliveryCallback(callback, list)
                CoroutineScope(Dispatchers.IO).launch {
                    FillDayIntakeValue(list, model, listCallback)()
                }
            }
        }
    }


    override fun onError(e: Throwable) {
    }

}

// the day's calorie budget: the recent weight fed to the calorie calculation (as the daily home page loads it)
private fun WeightRepository.request(useDefault: Boolean, toPounds: Boolean, result: (Float?) -> Unit) =
    getRecentWeight(useDefault, toPounds, result)

private fun NoonCalendar.fillDay(calendar: Calendar, time: Long, otherTime: Long) = withTimes(calendar, time, otherTime)
