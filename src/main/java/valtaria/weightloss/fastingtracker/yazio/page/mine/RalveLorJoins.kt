package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.analytics3.AnalyticsEvents
import app.data.WeightRecord2
import app.datacache.DataCache
import app.insight.Analytics
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.ralvelor.BodyDataChartVo
import app.util2.DateUtils
import java.util.Calendar

// The names the weight page (RalveLorActivity) calls, on the program's own parts.

/** A weight record's weight (kg). */
val WeightRecord2.weightValue: Float
    get() = weightKG

/** A weight record's day in millis (its timestamp is a yyyyMMdd date code). */
fun WeightRecord2.getRecordTime(isDateCode: Boolean): Long = toMillis(isDateCode)

/** The chart's selected day (-1 when none), as the weight card reads it. */
fun WeightChartHelper.getSelectedDate(forceFetch: Boolean): Long = getSelectedTimestamp(forceFetch)

/** Draws the records on the chart, as the weight card does (WeightSaveAction), with the helper's goal weight. */
fun WeightChartHelper.setData(records: List<WeightRecord2>, activeDate: Long?) {
    val models = ArrayList<BodyDataChartVo>(records.size)
    records.forEach { models.add(BodyDataChartVo(it.toMillis(true), it.weightKG)) }
    val settings = AppSettings.getInstance(context)
    setData(settings.getThemeType(), settings.weightUnit, goalWeight, dateType, models, activeDate)
}

/** The goal weight (kg) for the chart; the records are drawn again with it. */
fun WeightChartHelper.setGoal(records: List<WeightRecord2>, target: Float, lastWeight: Float?) {
    goalWeight = target
    setData(records, selectedMillis)
}

/** The cached weight records (a copy). */
fun DataCache.Companion.getWeightList(): ArrayList<WeightRecord2> = copyWeightList()

/** All weight records (call off the main thread). */
fun WeightRepository.loadRecords(): ArrayList<WeightRecord2> = getAllWeights()

/** All weight records, handed to [result] on the main thread. */
fun WeightRepository.queryRecords(result: (ArrayList<WeightRecord2>) -> Unit) = getWeightModelList(result)

fun DateUtils.CalendarHelper.calendarOf(dateCode: Long): Calendar = calendarOfDateCode(dateCode)

fun DateUtils.CalendarHelper.dateCodeToCalendar(dateCode: Long, clear: Boolean): Calendar = calendarOfDateCode(dateCode)

fun DateUtils.CalendarHelper.setStartOfDay(calendar: Calendar) = setToStartOfDay(calendar)

fun DateUtils.CalendarHelper.toDayStart(millis: Long): Long = startOfDay(millis)

/** An analytics event by name. */
fun Analytics.logEvent(eventName: String) = AnalyticsEvents.logEvent(eventName)
