/*
 * Builds the data for a weight chart from a list of body-data records on a coroutine, then hands
 * the result back on the main thread. launchChartData can first average the records into groups
 * for the week and month views. It then widens a time window around them and walks that window one
 * day, week or month at a time. Each step fills parallel lists of labels, slot timestamps,
 * placeholder points and limit lines. Last, it maps each record to an x offset inside the window.
 * setDefaultRange and averageGroups feed that pass, and setDefaultRange writes through the
 * instance's private calendar, which the later range steps reuse.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.content.Context
import com.github.mikephil.charting.data.Entry
import app.chart2.LimitLine
import app.chart2.WeightChartDateType
import app.ralvelor.BodyDataChartVo
import app.ralvelor.DateRangeComparator
import app.ralvelor.SameMonthChecker
import app.ralvelor.UnitFormatter
import app.prefs.AppSettings
import androidx.core.content.res.ResourcesCompat
import app.text.StringDecoder
import app.model.ThemeType
import app.model.WeightUnit
import app.util2.DateFormatter
import app.util2.formatDateInLocale
import app.util2.formatDateInLocaleOrUtc
import app.util2.LocaleUtils
import app.util2.DateUtils.CalendarHelper
import valtaria.weightloss.fastingtracker.yazio.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one chart's computed state; launchChartData makes a fresh instance for each call and fills
 * it completely before passing it to the callback.
 */
class BodyDataChartData {
    /**
     * Records that are actually plotted: the raw list for DAY, or the group averages from
     * averageGroups for WEEK and MONTH.
     */
    val weightModels = ArrayList<BodyDataChartVo>()
    /**
     * labels, timestamps and points grow together, one entry per walked slot, so index i in each
     * of them refers to the same day, week or month.
     */
    val labels = ArrayList<String>()
    val timestamps = ArrayList<Long>()
    /**
     * Placeholder entries with y = 0 at x = slot index, marking the x position of every slot in
     * the window.
     */
    val points = ArrayList<Entry>()
    /**
     * Exposed to Java callers as a plain field; holds one LimitLine per boundary the walk marks:
     * month starts for DAY and WEEK, January slots for MONTH.
     */
    @JvmField
    val chartItems = ArrayList<LimitLine>()
    /**
     * Records mapped to (slot offset from startMillis, value in the user's unit), on the same x
     * scale as points.
     */
    val scaledPoints = ArrayList<Entry>()
    /**
     * Shared scratch calendar: setDefaultRange and both range-padding steps move it, so its time
     * only means something right after each write.
     */
    private val calendar = Calendar.getInstance().apply {
        timeZone = (TimeZone.getTimeZone(StringDecoder.decode("", "")))
    }
    /**
     * After launchChartData these bound the walked window, each snapped to the 1st of a month and
     * padded by whole months.
     */
    var startMillis = 0L
    var endMillis = 0L
    /**
     * Newest record timestamp; stays 0 when there are no records.
     */
    var latestMillis = 0L
    /**
     * Smallest and largest record value after unit conversion; both stay 0 when there are no
     * records.
     */
    var minValue = 0f
    var maxValue = 0f
    /**
     * Read-only aliases of minValue and maxValue.
     */
    val minWeight get() = minValue
    val maxWeight get() = maxValue

    companion object {
        /**
         * Returns nothing; the finished data arrives only through result, always invoked on
         * Dispatchers.Main after the coroutine's work.
         */
        fun launchChartData(
            context: Context,
            userUnit: WeightUnit,
            weightChartDateType: WeightChartDateType,
            weightModelList: ArrayList<BodyDataChartVo>,
            bodyDataChartStyleAdapter: UnitFormatter,
            result: (BodyDataChartData) -> Unit
        ) {
            // The light theme gets its own line and label colours; every other theme uses
            // grid_line_dark for both.
            val themeType = AppSettings.getInstance(context).getThemeType()
            val axisLineColor =
                context.resources.getColor(
                    when (themeType) {
                        ThemeType.LIGHT -> R.color.grey_alpha_87
                        else -> R.color.grid_line_dark
                    }
                )
            val labelColor =
                context.resources.getColor(
                    when (themeType) {
                        ThemeType.LIGHT -> R.color.grey_alpha_60
                        else -> R.color.grid_line_dark
                    }
                )
            val typeface = ResourcesCompat.getFont(context, R.font.rubik_regular)
            val textSize = context.resources.getDimension(R.dimen.font_10)
            // More than 30 records are processed on IO, while smaller lists run directly on Main;
            // the callback lands on Main either way.
            val dispatcher = if (weightModelList.size > 30) {
                Dispatchers.IO
            } else {
                Dispatchers.Main
            }

            GlobalScope.launch(dispatcher) {
                val chartData = BodyDataChartData()
                // WEEK and MONTH pass the records through averageGroups, which sorts them and
                // collapses runs that its predicate pairs into one averaged record.
                when (weightChartDateType) {
                    WeightChartDateType.DAY -> {
                        chartData.weightModels.clear()
                        chartData.weightModels.addAll(weightModelList)
                    }

                    WeightChartDateType.WEEK -> {
                        chartData.weightModels.clear()
                        chartData.weightModels.addAll(averageGroups(weightModelList, DateRangeComparator() as (Long, Long) -> Boolean))
                    }

                    WeightChartDateType.MONTH -> {
                        chartData.weightModels.clear()
                        chartData.weightModels.addAll(averageGroups(weightModelList, SameMonthChecker() as (Long, Long) -> Boolean))
                    }
                }

                // Seeds start and end with a default window around the current month. Because both
                // bounds are then non-zero, the scan below can only widen them, so the window is
                // the union of that default and the records' span. An empty list keeps just the
                // default.
                setDefaultRange(chartData)
                if (chartData.weightModels.isEmpty()) {
                    setDefaultRange(chartData)
                }

                var tempMin = 0f
                var tempMax = 0f

                // One pass finds the newest timestamp, widens the window bounds and tracks the raw
                // value range.
                chartData.weightModels.forEach {
                    if (it.timestamp > chartData.latestMillis) {
                        chartData.latestMillis = it.timestamp
                    }
                    if (chartData.startMillis == 0L || it.timestamp < chartData.startMillis) {
                        chartData.startMillis = it.timestamp
                    }
                    if (chartData.endMillis == 0L || it.timestamp > chartData.endMillis) {
                        chartData.endMillis = it.timestamp
                    }

                    // A running min or max of exactly zero counts as unset, so the first record
                    // seeds both; e.g. values 70, 68 and 72 give min 68 and max 72.
                    if (abs(tempMin) < 0.00001 || it.value < tempMin) {
                        tempMin = it.value
                    }
                    if (abs(tempMax) < 0.00001 || it.value > tempMax) {
                        tempMax = it.value
                    }
                }
                // Values are stored in kg; other units are shown in lb
                if (userUnit == WeightUnit.KG) {
                    chartData.minValue = tempMin
                    chartData.maxValue = tempMax
                } else {
                    // E.g. a 70 kg minimum becomes 70 × 2.2046 = 154.322 lb.
                    chartData.minValue = tempMin * 2.2046f
                    chartData.maxValue = tempMax * 2.2046f
                }

                // Snaps the start to the 1st of its month, then pads it backwards by 3, 12 or 24
                // months depending on the view; e.g. in DAY view an earliest point on the 20th
                // becomes the 1st three months earlier.
                chartData.calendar.timeInMillis = chartData.startMillis
                chartData.calendar[Calendar.DATE] = 1
                when (weightChartDateType) {
                    WeightChartDateType.DAY -> {
                        chartData.calendar.add(Calendar.MONTH, -3)
                    }

                    WeightChartDateType.WEEK -> {
                        chartData.calendar.add(Calendar.MONTH, -12)
                    }

                    WeightChartDateType.MONTH -> {
                        chartData.calendar.add(Calendar.MONTH, -24)
                    }
                }
                chartData.startMillis = chartData.calendar.timeInMillis

                // The end is snapped to its month's 1st and padded forwards the same way; the walk
                // stops before this instant, so the last slot falls in the month before it.
                chartData.calendar.timeInMillis = chartData.endMillis
                chartData.calendar[Calendar.DATE] = 1
                when (weightChartDateType) {
                    WeightChartDateType.DAY -> {
                        chartData.calendar.add(Calendar.MONTH, 3)
                    }

                    WeightChartDateType.WEEK -> {
                        chartData.calendar.add(Calendar.MONTH, 12)
                    }

                    WeightChartDateType.MONTH -> {
                        chartData.calendar.add(Calendar.MONTH, 24)
                    }
                }
                chartData.endMillis = chartData.calendar.timeInMillis

                // Axis text for one slot: the day of the month for DAY and WEEK, and the 1-based
                // month number (1–12) for MONTH.
                fun getLabel(tmpCal: Calendar, weightChartDateType: WeightChartDateType): String {
                    return when (weightChartDateType) {
                        WeightChartDateType.DAY, WeightChartDateType.WEEK -> {
                            tmpCal.get(Calendar.DATE).toString()
                        }
                        WeightChartDateType.MONTH -> {
                            (tmpCal.get(Calendar.MONTH) + 1).toString()
                        }
                    }
                }

                // Separate calendars for the walk and its bound, so walking leaves
                // chartData.calendar untouched.
                val tmpCal = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
                    timeInMillis = chartData.startMillis
                }
                val endTmpCal = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
                    timeInMillis = chartData.endMillis
                }

                chartData.labels.clear()
                chartData.timestamps.clear()
                chartData.points.clear()
                chartData.chartItems.clear()

                // The formatter is only read for MONTH's January lines; it is null in other views
                // and never read there.
                val monthFormat = if (weightChartDateType == WeightChartDateType.MONTH) {
                    SimpleDateFormat(
                        (StringDecoder.decode("", "")),
                        LocaleUtils.getLocale(context)
                    ).apply {
                        timeZone = TimeZone.getTimeZone(
                            (StringDecoder.decode("", ""))
                        )
                    }
                } else {
                    null
                }

                // lastMonth starts at -1 so the first WEEK slot always opens a month line; index
                // is the slot counter shared by points, limit lines and scaled positions.
                var lastMonth = -1
                var index = 0

                // One iteration per slot; before() makes endMillis exclusive.
                while (tmpCal.before(endTmpCal)) {
                    when (weightChartDateType) {
                        WeightChartDateType.DAY -> {
                            // DAY: a limit line on each month's first day; the start was snapped
                            // to a 1st, so the very first slot always gets one.
                            if (tmpCal[Calendar.DATE] == 1) {
                                val millis = tmpCal.timeInMillis
                                val today = CalendarHelper.createCalendar(null, true)
                                val target = CalendarHelper.createCalendar(millis, true)
                                // Dates in the current year go through formatDateInLocale and
                                // other dates through formatDateInLocaleOrUtc, both using the
                                // app's locale.
                                val formattedDate: String = if (today[Calendar.YEAR] == target[Calendar.YEAR]) {
                                    formatDateInLocale(millis, LocaleUtils.getLocale(context), true)
                                } else {
                                    formatDateInLocaleOrUtc(millis, LocaleUtils.getLocale(context), true)
                                }

                                chartData.chartItems.add(
                                    LimitLine(
                                        index
                                    ).apply {
                                        label = formattedDate
                                        this.lineColor = axisLineColor
                                        this.textColor = labelColor
                                        this.typeface = typeface
                                        this.textSize = textSize
                                    }
                                )
                            }
                        }

                        WeightChartDateType.WEEK -> {
                            // WEEK: a limit line on the first weekly slot that falls in a month
                            // different from the previous slot's.
                            if (tmpCal.get(Calendar.MONTH) != lastMonth) {
                                lastMonth = tmpCal.get(Calendar.MONTH)
                                val millis = tmpCal.timeInMillis
                                val today = CalendarHelper.createCalendar(null, true)
                                val target = CalendarHelper.createCalendar(millis, true)
                                val formattedDate: String = if (today[Calendar.YEAR] == target[Calendar.YEAR]) {
                                    formatDateInLocale(millis, LocaleUtils.getLocale(context), true)
                                } else {
                                    formatDateInLocaleOrUtc(millis, LocaleUtils.getLocale(context), true)
                                }

                                chartData.chartItems.add(
                                    LimitLine(
                                        index
                                    ).apply {
                                        label = formattedDate
                                        this.lineColor = axisLineColor
                                        this.textColor = labelColor
                                        this.typeface = typeface
                                        this.textSize = textSize
                                    }
                                )
                            }
                        }

                        WeightChartDateType.MONTH -> {
                            // MONTH: a limit line on each January slot, labelled with monthFormat.
                            if (tmpCal[Calendar.MONTH] == 0) {
                                chartData.chartItems.add(
                                    LimitLine(
                                        index
                                    ).apply {
                                        label = monthFormat?.format(tmpCal.time) ?: ""
                                        this.lineColor = axisLineColor
                                        this.textColor = labelColor
                                        this.typeface = typeface
                                        this.textSize = textSize
                                    }
                                )
                            }
                        }
                    }

                    // Every slot, whatever the branch above did, appends its start time and a y =
                    // 0 point at x = index.
                    chartData.timestamps.add(tmpCal.timeInMillis)
                    chartData.points.add(Entry(index.toFloat(), 0f))
                    when (weightChartDateType) {
                        WeightChartDateType.DAY -> {
                            chartData.labels.add(getLabel(tmpCal, weightChartDateType))
                            tmpCal.add(Calendar.DAY_OF_YEAR, 1)
                        }

                        WeightChartDateType.WEEK -> {

                            val tmpDate = tmpCal.time
                            // Label each week by the day of month of its first day
                            val weekStart = Calendar.getInstance().apply {
                                timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
                                timeInMillis = tmpDate.time
                            }
                            weekStart.time = tmpDate
                            // Calendar.SUNDAY is 1, so moving back DAY_OF_WEEK − 1 days lands on
                            // that week's Sunday; e.g. a Wednesday (4) steps back 3 days.
                            weekStart.add(Calendar.DAY_OF_YEAR, -weekStart[Calendar.DAY_OF_WEEK] + 1)
                            chartData.labels.add(getLabel(weekStart, weightChartDateType))
                            // Steps a week from the unshifted date, so slots keep the weekday of
                            // the window start; only the label uses the Sunday.
                            tmpCal.add(Calendar.WEEK_OF_YEAR, 1)
                        }

                        WeightChartDateType.MONTH -> {
                            chartData.labels.add(getLabel(tmpCal, weightChartDateType))
                            tmpCal.add(Calendar.MONTH, 1)
                        }
                    }

                    index++
                }

                chartData.scaledPoints.clear()

                // Places each plotted record on the slot scale so it lines up with the placeholder
                // points.
                chartData.weightModels.forEach {
                    val millis = when (weightChartDateType) {
                        WeightChartDateType.DAY -> {
                            // Whole days since the window start, by integer division; e.g. a
                            // record 36 hours after startMillis gets x = 1.
                            it.timestamp.minus(chartData.startMillis)
                                .div(24 * 60 * 60 * 1000)
                        }

                        WeightChartDateType.WEEK -> {
                            // Week and month offsets from the window start come from
                            // CalendarHelper.
                            CalendarHelper.weeksBetween(it.timestamp, chartData.startMillis)
                        }

                        WeightChartDateType.MONTH -> {
                            CalendarHelper.monthsBetween(
                                it.timestamp,
                                chartData.startMillis
                            )
                        }
                    }


                    // The same kg-to-lb factor as minValue and maxValue, so the point values stay
                    // inside that range.
                    val value = if (userUnit == WeightUnit.KG) {
                        it.value
                    } else {
                        it.value * 2.2046f
                    }
                    chartData.scaledPoints.add(Entry(millis.toFloat(), value))
                }

                // Switches back to Main for the callback even when the work ran on IO.
                withContext(Dispatchers.Main) {
                    result.invoke(chartData)
                }
            }
        }

        /**
         * Default window: from the 1st of the month three months before today's month to the 1st
         * three months after it. It starts from CalendarHelper.startOfDayZeroZone, sets the day to
         * 1, subtracts 3 months and then adds 6.
         */
        private fun setDefaultRange(chartData: BodyDataChartData) {
            val startCalendarMillis = CalendarHelper.startOfDayZeroZone(null)

            val calendar = chartData.calendar.apply {
                timeInMillis = startCalendarMillis
                this[Calendar.DAY_OF_MONTH] = 1
            }
            calendar.add(Calendar.MONTH, -3)
            chartData.startMillis = calendar.timeInMillis
            calendar.add(Calendar.MONTH, 6)
            chartData.endMillis = calendar.timeInMillis
        }

        /**
         * Sorts by timestamp and collapses runs into averages: a record joins the current run
         * while the predicate holds between the run's first timestamp and that record's.
         */
        private fun averageGroups(
            list: ArrayList<BodyDataChartVo>,
            function: (Long, Long) -> Boolean
        ): ArrayList<BodyDataChartVo> {
            val itemList = ArrayList<BodyDataChartVo>()
            val newList = list
                .sortedWith { a, b -> a.timestamp.compareTo(b.timestamp) }

            val mutableList = ArrayList<BodyDataChartVo>()

            // With an empty run the predicate is asked about timestamp 0; whichever way it
            // answers, the record ends up starting the run.
            newList.forEach { it ->
                val first =
                    if (itemList.size <= 0) BodyDataChartVo(0L, 0f) else itemList.first()
                // Only the run's first record is compared, so a run can grow only while each new
                // record still matches that first timestamp.
                if (function(first.timestamp, it.timestamp)) {
                    itemList.add(it)
                } else {
                    if (itemList.size > 0) {
                        // A closed run becomes one record: mean value, timestamp of its first
                        // member. E.g. 70 and 72 in one run give 71.
                        val model = BodyDataChartVo(0L, 0f)
                        itemList.forEach {
                            model.value += it.value
                        }
                        model.value /= itemList.size

                        model.timestamp = itemList.first().timestamp
                        mutableList.add(model)
                    }
                    itemList.clear()
                    itemList.add(it)
                }
            }

            // Flushes the last run, which the loop never closes; an empty input gives an empty
            // list.
            if (itemList.size > 0) {
                val model = BodyDataChartVo(0L, 0f)
                itemList.forEach {
                    model.value += it.value
                }
                model.value /= itemList.size

                model.timestamp = itemList.first().timestamp
                mutableList.add(model)
            }
            return mutableList
        }
    }
}
