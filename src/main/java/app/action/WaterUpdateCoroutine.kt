/*
 * Loads one week of water intake and daily goals for a calendar row and binds them to its seven
 * day cells. Intake records are summed per local day in the user's capacity unit. Goal records are
 * bucketed per UTC day, and the last goal before the week seeds the starting goal. Walking the
 * dates in order, each day inherits the most recent goal seen. Database work runs on the caller's
 * dispatcher, and binding switches to Main.
 */
package app.action

import app.fasting.prefs.FastingPrefs
import app.action.FastingCalendarAdapter.WeekViewHolder
import app.util2.DateUtils.CalendarHelper
import app.water.db.WaterGoalRecord
import app.water.db.WaterRecord
import app.water.CountEntry
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class WaterUpdateCoroutine(
    private val viewHolder: WeekViewHolder,
    private val dates: List<Long>,
    private val adapter: FastingCalendarAdapter
) {
    
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // 获取水记录
        val repository = WaterRepository.getInstance(viewHolder.itemView.context)
        val dao = repository.goalRecordDao
        val capacityUnit = FastingPrefs.getInstance(repository.context).capacityUnit
        // The intake range runs from local start of the first date to local start of the day after
        // the seventh, so dates must hold at least seven entries.
        val startDate = CalendarHelper.toCalendar(dates[0], true).apply {
            CalendarHelper.setToStartOfDay(this)
        }
        val endDate = CalendarHelper.toCalendar(dates[6], true).apply {
            add(Calendar.DAY_OF_YEAR, 1)
            CalendarHelper.setToStartOfDay(this)
        }
        // The goal range covers the same days measured in UTC, matching the UTC calendar used to
        // key goal records below.
        val goalStartDate = CalendarHelper.toCalendar(dates[0], true).apply {
            this.timeZone = TimeZone.getTimeZone("GMT+00:00")
            CalendarHelper.setToStartOfDay(this)
        }
        val goalEndDate = CalendarHelper.toCalendar(dates[6], true).apply {
            this.timeZone = TimeZone.getTimeZone("GMT+00:00")
            add(Calendar.DAY_OF_YEAR, 1)
            CalendarHelper.setToStartOfDay(this)
        }
        val recordsMap = HashMap<Long, CountEntry>()
        val goalsMap = HashMap<Long, Int>()
        


        // The fallback goal depends only on whether the capacity unit is 1, and applies when no
        // earlier goal record exists.
        var defaultGoal = if (capacityUnit == 1) {
            67
        } else {
            2000
        }
        // Any database failure is printed and swallowed; whatever the maps already hold is still
        // bound.
        try {
            val calendar = java.util.Calendar.getInstance()
            var lastDayKey = 0L
            var water = CountEntry()
            
            // Water record loading logic
            val records = repository.waterRecordDao.getRecordsInRange(startDate.getTimeInMillis(), endDate.getTimeInMillis()) as ArrayList<WaterRecord>
            // Grouping relies on records arriving grouped by day: a new CountEntry starts, and is
            // stored, whenever the day key changes, and it takes the first record's time.
            for (record in records) {
                calendar.setTimeInMillis(record.recordTime)
                // Calendar month is zero-based, so year Y, month index 0 and day 7 give the key
                // Y*10000 + 107.
                val month = calendar.get(2) + 1L
                val dayOfMonth = calendar.get(5)
                val year = calendar.get(1).toLong()
                // Day key in the form yyyyMMdd
                val dateKey = year * 10000 + month * 100 + dayOfMonth
                if (lastDayKey != dateKey) {
                    water = CountEntry()
                    water.timestamp = record.recordTime
                    recordsMap.put(dateKey, water)
                    lastDayKey = dateKey
                }
                // Each record is converted to the user's unit before adding, so records saved in
                // different units sum correctly.
                water.amount += WaterRepository.convertToUnit(capacityUnit, record.capacityVolume, record.capacityUnit)
            }
            
            val calendarGoal = java.util.Calendar.getInstance()
            calendarGoal.setTimeZone(TimeZone.getTimeZone("GMT+00:00"))
            
            // Goal record loading
            val goals = dao.getRecordsInRange(goalStartDate.getTimeInMillis(), goalEndDate.getTimeInMillis()) as ArrayList<WaterGoalRecord>
            for (record in goals) {
                calendarGoal.setTimeInMillis(record.recordTime)
                val month = calendarGoal.get(2) + 1L
                val dayOfMonth = calendarGoal.get(5)
                val year = calendarGoal.get(1).toLong()
                val dateKey = year * 10000 + month * 100 + dayOfMonth
                // Only the first goal record returned for a UTC day is kept; later ones for that
                // day are ignored.
                if (!goalsMap.containsKey(dateKey)) {
                    val waterGoal = WaterRepository.convertToUnit(capacityUnit, record.dailyGoal, record.capacityUnit)
                    goalsMap.put(dateKey, waterGoal)
                }
            }
            
            // The newest goal before the week replaces the unit fallback as the starting goal.
            val latestGoal = dao.getLatestRecordBefore(goalStartDate.getTimeInMillis())
            if (latestGoal != null) {
                defaultGoal = WaterRepository.convertToUnit(capacityUnit, latestGoal.dailyGoal, latestGoal.capacityUnit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        val waterMap = HashMap<Long, CountEntry>()
        // Lookups use each dates entry as the key, so they match only when the entries equal the
        // yyyyMMdd keys built above. A day's goal carries forward to later days until another goal
        // is found.
        for (timestamp in dates) {
            val longValue = timestamp
            var waterRecord = recordsMap.get(longValue)
            
            var defaultGoal2 = goalsMap.get(longValue)
            if (defaultGoal2 != null) {
                defaultGoal = defaultGoal2
            }
            
            // Days with no intake get no entry, so their cells are bound with null.
            if (waterRecord != null) {
                waterRecord.goal = defaultGoal
                waterMap.put(longValue, waterRecord)
            }
        }
        
        // UI binding happens on the main thread and is skipped if the coroutine was cancelled
        // while loading.
        withContext(Dispatchers.Main) {
            if (!isActive) {
                return@withContext
            }
            var firstDayWater = waterMap.get(dates[0])
            adapter.bindWaterProgressOrEmpty(viewHolder.firstDayItem, firstDayWater)
            adapter.bindWaterProgressOrEmpty(viewHolder.secondDayItem, waterMap.get(dates[1]))
            adapter.bindWaterProgressOrEmpty(viewHolder.thirdDayItem, waterMap.get(dates[2]))
            adapter.bindWaterProgressOrEmpty(viewHolder.fourthDayItem, waterMap.get(dates[3]))
            adapter.bindWaterProgressOrEmpty(viewHolder.fifthDayItem, waterMap.get(dates[4]))
            adapter.bindWaterProgressOrEmpty(viewHolder.sixthDayItem, waterMap.get(dates[5]))
            adapter.bindWaterProgressOrEmpty(viewHolder.seventhDayItem, waterMap.get(dates[6]))
        }
    }
}
