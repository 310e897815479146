/*
 * Builds calendar view models from fasting history. buildFastingCard loads the history entries for
 * the day that contains currentTime and drops fasts that only start on that day. It picks one
 * remaining fast to fill a FastingVo, which it passes to DataCache.putCache and returns.
 * buildCalendarVos runs in two stages. First it turns a history list into FastingItems and merges
 * items that overlap in time. Then it folds consecutive items into CalendarVo spans, each with a
 * rounded hours label, and returns the spans sorted.
 */
package calendar

import app.datacache.DataCache
import app.prefs.FastingHistoryRepository
import app.flow.FastingVo
import app.util2.DateUtils
import app.data.FastingHistory

import android.content.Context
import android.text.TextUtils

import valtaria.weightloss.fastingtracker.yazio.R

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.HashSet

object CalendarDataBuilder {

    fun buildFastingCard(context: Context, currentTime: Long, isCheck: Boolean): FastingVo {
        val fastingVo = FastingVo()
        // Two separate calendars are used so that the start-of-day and end-of-day bounds don't
        // share one mutable Calendar.
        val startDate = DateUtils.toCalendar(currentTime, true)
        DateUtils.setToStartOfDay(startDate)
        val endDate = DateUtils.toCalendar(currentTime, true)
        DateUtils.setToEndOfDay(endDate)
        val fastingVoList = ArrayList<FastingVo>()
        val fastingHistories = ArrayList<FastingHistory>()
        val fastingHistoryRepository = FastingHistoryRepository.getInstance(context)
        val startTime = startDate.timeInMillis
        val endTime = endDate.timeInMillis
        fastingHistories.addAll(fastingHistoryRepository.historyDao.findEntriesBetween(startTime, endTime))
        fastingHistories.forEach { fastingHistory ->
            var temp1 = 0L
            try {
                // temp1 stays 0 when the field is null or not numeric. A parse error is only
                // logged.
                fastingHistory.temp1?.toLong()?.let { temp1 = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val identity = fastingHistory.identity
            val userEndTimestamp = fastingHistory.userEndTimestamp
            val startTimeMillis = fastingHistory.fastingPlan.startTime
            val startDateTime = startDate.timeInMillis
            val endDateTime = endDate.timeInMillis
            val months = fastingHistory.fastingPlan.planType
            // Skip fasts that only start on this day, or that ended before they started outside this day
            if ((startDateTime <= startTimeMillis && startTimeMillis <= endDateTime && userEndTimestamp >= endDateTime &&
                        DateUtils.daysBetweenDates(Date(startTimeMillis), Date(userEndTimestamp)) <= 1) ||
                (userEndTimestamp < startTimeMillis && (userEndTimestamp < startDateTime || userEndTimestamp > endDateTime))
            ) {
                // For example, a fast from 20:00 today to 08:00 tomorrow is skipped here. Built
                // for tomorrow, neither condition holds, so that fast is kept on the day it ends.
                return@forEach
            }
            val vo = FastingVo(
                identity,
                userEndTimestamp,
                startTimeMillis,
                userEndTimestamp,
                temp1,
                months
            )
            fastingVoList.add(vo)
        }
        if (!fastingVoList.isEmpty()) {
            if (fastingVoList.size > 1) {
                fastingVoList.sortWith(FastingVoComparator())
            }
            // trigger ranks what has been copied: 0 for any item, 1 for one starting in the day, 2
            // for one ending in the day. A lower rank never overwrites a higher one. So fastingVo
            // ends up with the first sorted item that ends in the day, else the first that starts
            // in it, else the first item.
            var trigger = -1
            fastingVoList.forEach { fastingVo2 ->
                if (trigger < 2 && fastingVo2.fastingEndTime <= endDate.timeInMillis && fastingVo2.fastingEndTime >= startDate.timeInMillis) {
                    trigger = 2
                    fastingVo.copyFrom(fastingVo2)
                }
                if (trigger < 1 && fastingVo2.fastingStartTime <= endDate.timeInMillis && fastingVo2.fastingStartTime >= startDate.timeInMillis) {
                    trigger = 1
                    fastingVo.copyFrom(fastingVo2)
                }
                if (trigger < 0) {
                    fastingVo.copyFrom(fastingVo2)
                    trigger = 0
                }
            }
            // Counts only the items that survived the filter above.
            fastingVo.fastedNum = fastingVoList.size
            // Two items give true in either mode. One item gives true only when isCheck is set.
            val flag = if (isCheck) {
                fastingVoList.size > 0
            } else {
                fastingVoList.size > 1
            }
            fastingVo.isMore = flag
        }
        // Also runs when nothing matched, so an empty FastingVo is cached and returned.
        DataCache.putCache(
            fastingVo, DateUtils.toCalendar(currentTime, true).timeInMillis,
            DataCache.detailCache
        )
        return fastingVo
    }

    fun buildCalendarVos(
        context: Context,
        fastingHistoryList: List<FastingHistory>
    ): ArrayList<CalendarVo> {
        val fastingItems = ArrayList<FastingItem>()
        fastingHistoryList.forEach { fastingHistory ->
            val identity = fastingHistory.identity
            // Joins identity and plan start, e.g. "7_1700000000000". The merge stage keys its
            // duplicate check on this string.
            val dataId = identity.toString() + "_" + fastingHistory.fastingPlan.startTime
            val startTime = fastingHistory.fastingPlan.startTime
            val endTime = fastingHistory.userEndTimestamp
            val startFormatTime = DateUtils.dateCodeOfMillis(startTime)
            val endFormatTime = DateUtils.dateCodeOfMillis(fastingHistory.userEndTimestamp)
            val item = FastingItem(
                identity,
                dataId,
                startTime,
                endTime,
                startFormatTime,
                endFormatTime
            )
            // A fast that ends before it starts collapses onto its end, spanning zero time on its
            // end day.
            if (item.endTime < item.startTime) {
                item.startTime = item.endTime
                item.startFormatTime = item.endFormatTime
            }
            fastingItems.add(item)
        }
        // keySet holds the dataIds already emitted, and it is also handed to MergeAction. Any item
        // whose id is in it is skipped, so each id yields at most one emitted item.
        val keySet = HashSet<String>()
        val list2 = ArrayList<FastingItem>()
        if (fastingItems.size > 1) {
            fastingItems.sortWith(FastingItemComparator())
        }
        fastingItems.forEach { fastingItem ->
            if (!keySet.contains(fastingItem.dataId)) {
                // Works on a copy, so whatever MergeAction does to item stays off the list entries
                // being iterated.
                val item = FastingItem(
                    fastingItem.fastingIdentity,
                    fastingItem.dataId,
                    fastingItem.startTime,
                    fastingItem.endTime,
                    fastingItem.startFormatTime,
                    fastingItem.endFormatTime
                )
                fastingItems.forEach { item2 ->
                    if (!TextUtils.equals(item.dataId, item2.dataId) && !keySet.contains(item2.dataId)) {
                        val min = if (item.startTime <= item2.startTime) item else item2
                        val max = if (item.startTime <= item2.startTime) item2 else item
                        // Items with no time overlap are never merged, e.g. 08:00–12:00 and
                        // 13:00–18:00.
                        if (min.endTime < max.startTime) {
                            return@forEach
                        }
                        val mergerDate = MergeAction(item2, item, keySet)
                        // Two overlapping items that end on the same day always merge.
                        if (item.endFormatTime == item2.endFormatTime) {
                            mergerDate.invoke()
                            return@forEach
                        }
                        // item contains item2 in time. The pair is left apart only when item2 is a
                        // single-day fast on item's start day.
                        if (item.startTime <= item2.startTime && item.endTime >= item2.endTime) {
                            if (item.startFormatTime != item2.startFormatTime || item2.startFormatTime != item2.endFormatTime) {
                                mergerDate.invoke()
                                return@forEach
                            }
                        }
                        // The mirror case: item lies inside item2. It is left apart only when item
                        // is a single-day fast on item2's start day.
                        if (item.startTime >= item2.startTime && item.endTime <= item2.endTime) {
                            if (item.startFormatTime != item2.startFormatTime || item.startFormatTime != item.endFormatTime) {
                                mergerDate.invoke()
                                return@forEach
                            }
                        }
                        // Partial overlap with item first. For example, Mon 22:00–Tue 06:00 and
                        // Tue 05:00–Wed 20:00 stay apart because the second starts on the day the
                        // first ends. Otherwise they merge.
                        if (item.startTime <= item2.startTime && item.endTime >= item2.startTime && item.endTime < item2.endTime) {
                            if (item2.startFormatTime == item.endFormatTime) {
                                return@forEach
                            }
                            mergerDate.invoke()
                            return@forEach
                        }
                        if (item2.startTime <= item.startTime && item2.endTime >= item.startTime && item2.endTime < item.endTime) {
                            if (item2.endFormatTime == item.startFormatTime) {
                                return@forEach
                            }
                            mergerDate.invoke()
                        }
                    }
                }
                keySet.add(item.dataId)
                list2.add(item)
            }
        }
        fastingItems.clear()
        fastingItems.addAll(list2)
        if (fastingItems.size > 1) {
            fastingItems.sortWith(FastingItemSortComparator())
        }
        val calendarList = ArrayList<CalendarVo>()
        var calendarVo: CalendarVo? = null
        var preFastingItem: FastingItem? = null
        fastingItems.forEach { fastingItem ->
            if (calendarVo != null) {
                calendarVo?.apply {
                    // When the open span ends on the day this single-day item sits on, the item
                    // joins the span. Its duration is added to allTime and the span's end moves to
                    // the item's end. The span then stays open, so no new span is built below.
                    if (this.endFormatTime == fastingItem.startFormatTime &&
                        fastingItem.startFormatTime == fastingItem.endFormatTime
                    ) {
                        this.endTime = fastingItem.endTime
                        this.allTime = this.endTime - fastingItem.startTime + this.allTime
                    } else {
                        // When a single-day item falls on the span's start day and the span covers
                        // at least two days, the span's start date moves one day later (Calendar
                        // field 6, day of year). isStartAdhesion is set so the shift happens once.
                        // Any other item closes and emits the span.
                        if (this.startFormatTime == fastingItem.startFormatTime &&
                            fastingItem.startFormatTime == fastingItem.endFormatTime &&
                            this.numberOfDays >= 2 &&
                            !this.isStartAdhesion
                        ) {
                            val newCal = DateUtils.toCalendar(fastingItem.startFormatTime, true)
                            newCal.add(6, 1)
                            this.startFormatTime = DateUtils.toDateCode(newCal)
                            this.isStartAdhesion = true
                        }
                        calendarList.add(this)
                        calendarVo = null
                    }
                }
            }
            val finalCalendarVo = calendarVo ?: run {
                var oldCal = DateUtils.toCalendar(fastingItem.startFormatTime, true)
                val endCal = DateUtils.toCalendar(fastingItem.endFormatTime, true)
                val startFormatTime = fastingItem.startFormatTime
                val endFormatTime = fastingItem.endFormatTime
                val startTime = fastingItem.startTime
                val endTime = fastingItem.endTime
                // Clamps to 0 for reversed times, although the merge stage already collapsed
                // those.
                var allTime = endTime - startTime
                if (endTime < startTime)
                    allTime = 0
                val numberOfDays =
                    DateUtils.roundedDaysBetween(
                        DateUtils.toCalendar(endFormatTime, true),
                        DateUtils.toCalendar(startFormatTime, true)
                    )
                val vo =
                    CalendarVo(
                        startFormatTime,
                        endFormatTime,
                        startTime,
                        endTime,
                        1,
                        1,
                        allTime,
                        "",
                        false,
                        numberOfDays
                    )
                // A multi-day span starting on the day the previous item ended starts one day
                // later instead. A span of one day or less is shown only on its end day.
                if (numberOfDays > 1) {
                    if (preFastingItem != null && preFastingItem!!.endFormatTime == fastingItem.startFormatTime) {
                        val newCal = DateUtils.toCalendar(fastingItem.startFormatTime, true)
                        newCal.add(6, 1)
                        vo.startFormatTime = DateUtils.toDateCode(newCal)
                        vo.isStartAdhesion = true
                        oldCal = DateUtils.toCalendar(vo.startFormatTime, true)
                    }
                } else {
                    vo.startFormatTime = vo.endFormatTime
                    oldCal = DateUtils.toCalendar(vo.startFormatTime, true)
                }
                // Field 7 is day of week. It is read after any start shift, so it matches the
                // displayed start.
                vo.startTimeDayOfWeek = oldCal.get(7)
                vo.endTimeDayOfWeek = endCal.get(7)
                vo
            }
            calendarVo = finalCalendarVo
            preFastingItem = fastingItem
        }
        // Only a break between items emits a span inside the loop, so the last open one is added
        // here.
        if (calendarVo != null) {
            calendarList.add(calendarVo!!)
        }
        calendarList.forEach {
            // Rounding mode 4 is half-up on hours, e.g. 19,800,000 ms = 5.5 h gives 6 and 5.4 h
            // gives 5.
            val i = BigDecimal(it.allTime.toDouble() / (1000.0 * 60.0 * 60.0)).setScale(
                0,
                4
            ).toInt()
            val format = context.getString(
                R.string.hours_fts_with_timer,
                StringBuilder().apply {
                    append(i)
                }.toString()
            )
            it.hours = format
        }
        if (calendarList.size > 1) {
            calendarList.sortWith(CalendarVoComparator())
        }
        return calendarList
    }
}
