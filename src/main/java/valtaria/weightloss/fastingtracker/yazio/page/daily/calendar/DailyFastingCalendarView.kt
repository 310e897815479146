/*
 * Draws one row of seven days as a fasting calendar strip. setDates stores the days and today, and
 * setDailyData stores fasting records and works out which days no record covers. Each setter, and
 * any size change, recomputes spacing and then rebuilds pixel spans for records and uncovered
 * days. draw paints a rounded bar with an hours label for each record, thin connectors where
 * records adhere across days, and a short dash for each uncovered day. setDailyData reads dates,
 * so setDates must run first.
 */
package valtaria.weightloss.fastingtracker.yazio.page.daily.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import calendar.CalendarVo
import calendar.CelebrateCallback as DeferredValue
import app.health.ComponentLookup
import app.model.ThemeType
import app.ui.CalendarPaintSupplier
import app.ui.MiscSupplier
import app.ui.SwitchFunction0
import app.util2.DateUtils
import app.fasting.viewmodel3.DefaultValueFactory
import app.fasting.viewmodel3.ResourceValueSupplier
import java.util.Calendar

class DailyFastingCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs, 0) {

    companion object {
        const val DEFAULT_ZERO = 0
        /** Read by the calendar paint supplier; the same constant. */
        const val DEFAULT_SIZE = DEFAULT_ZERO
    }

    /**
     * 今日fasting
     */
    var todayFasting = false

    /**
     * 区域控制相关
     */
    private var marginStart = 0F
    /**
     * Width of one day slot in pixels, set from dp42.
     */
    private var dayWidth = 0F
    private var dayGap = 0F

    /**
     * Each lazy value is produced once by invoking a supplier and casting its result; a wrong type
     * throws on first use.
     */
    private val dp2: Float by lazy { DeferredValue(this, 0)() as Float }
    private val dp10: Float by lazy { ComponentLookup(this, 3)() as Float }
    private val dp42: Float by lazy { SwitchFunction0(3, this)() as Float }

    private val fastingPaint: Paint by lazy { ResourceValueSupplier(3)() as Paint }
    private val emptyPaint: Paint by lazy { DefaultValueFactory(1)() as Paint }
    private val textPaint: TextPaint by lazy { CalendarPaintSupplier(this, 1)() as TextPaint }
    /**
     * Read once, so later layout-direction changes are not picked up.
     */
    private val rightToLeft: Boolean by lazy { layoutDirection == View.LAYOUT_DIRECTION_RTL }
    private val fastingProgressRadius: Float by lazy { MiscSupplier(this, 6)() as Float }

    /**
     * 依次为7个
     */
    private val dates = ArrayList<Long>()

    /**
     * 未断食的日期
     */
    private val unfastedDates = HashSet<Long>()

    /**
     * Numeric day key: year*10000 + 100*(zero-based month + 1) + day of month, matching the Long
     * values compared in buildItems.
     */
    private var todayDate = Calendar.getInstance()
        .run { get(Calendar.YEAR) * 10000L + 100L * (get(Calendar.MONTH) + 1) + get(Calendar.DAY_OF_MONTH) }

    private val dailyRecords = ArrayList<CalendarVo>()

    private val dayItems = ArrayList<FastingDayCoordinateItemVo>()
    private val noDrawItems = ArrayList<NoDrawDayCoordinate>()

    /**
     * Centers text vertically: with height 100, top -30 and bottom 10, the baseline is 50 + 20 -
     * 10 = 60; height / 2 is integer division.
     */
    private val textBaseLineY: Float
        get() {
            val fontMetrics = textPaint.fontMetrics
            return (height / 2) + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        }


    fun computeSpacing() {
        // Leaves 4% of the width on each side; with width 1000 and dayWidth 42, marginStart is 40
        // and dayGap is (1000 - 80 - 294) / 6 ≈ 104.3.
        marginStart = width * 0.07999998F / 2
        dayWidth = dp42
        dayGap = (width - 2 * marginStart - (dates.size * dayWidth)) / (dates.size - 1)
    }

    fun buildItems() {
        dayItems.clear()
        dailyRecords.forEach {
            // The item's start field gets the span of startFormatTime and its end field the span
            // of endFormatTime.
            val endCoordinate = coordinateOf(it.startFormatTime)
            val startCoordinate = coordinateOf(it.endFormatTime)
            dayItems.add(FastingDayCoordinateItemVo(endCoordinate, startCoordinate, it))
        }
        noDrawItems.clear()
        unfastedDates.forEach {
            val coordinate = coordinateOf(it)
            //未断食的日期是否今天断食
            val isFasting = it == todayDate && todayFasting
            noDrawItems.add(NoDrawDayCoordinate(coordinate.startX, coordinate.endX, isFasting))
        }
    }

    /**
     * Maps a day key to a pixel span. Requires dates to be non-empty because it indexes dates[0].
     * weekDayDiff / 7 shifts by whole row widths and weekDayDiff % 7 picks the slot. In
     * left-to-right layout a diff of 9 gives x = marginStart + width + 2 * (dayWidth + dayGap).
     */
    fun coordinateOf(date: Long): DayCoordinate {
        val weekDayDiff = DateUtils.roundedDaysBetween(
            DateUtils.toCalendar(date, true),
            DateUtils.toCalendar(dates[0], true)
        )

        return if (rightToLeft) {
            if (date >= dates[0]) {
                // Right-to-left mirrors the slot as 6 - diff % 7, and later weeks move left by the
                // full width.
                val x = marginStart - weekDayDiff / 7 * width + (6 - weekDayDiff % 7).toFloat() * dayWidth + (6 - weekDayDiff % 7).toFloat() * dayGap
                DayCoordinate(x, x + dayWidth)
            } else {
                val x = marginStart + (weekDayDiff / 7 + 1) * width + ((weekDayDiff - 1) % 7).toFloat() * dayWidth + ((weekDayDiff - 1) % 7).toFloat() * dayGap
                DayCoordinate(x, x + dayWidth)
            }
        } else {
            if (date >= dates[0]) {
                val x = marginStart + weekDayDiff / 7 * width + (weekDayDiff % 7).toFloat() * dayWidth + (weekDayDiff % 7).toFloat() * dayGap
                DayCoordinate(x, x + dayWidth)
            } else {
                // Days before dates[0] are measured from the left edge toward negative x, so the
                // span ends at x.
                val x = -marginStart - (weekDayDiff - 1) / 7 * width - ((weekDayDiff - 1) % 7).toFloat() * dayWidth - ((weekDayDiff - 1) % 7).toFloat() * dayGap
                DayCoordinate(x - dayWidth, x)
            }
        }
    }

    fun setDates(dateList: List<Long>, today: Long, themeType: ThemeType) {
        textPaint.color = if (themeType == ThemeType.DARK) {
            Color.WHITE
        } else {
            0xFF172436.toInt()
        }

        this.dates.clear()
        this.dates.addAll(dateList)
        this.todayDate = today

        // Spacing must be computed before buildItems, since coordinates use marginStart, dayWidth
        // and dayGap.
        computeSpacing()
        buildItems()
        postInvalidate()
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Nothing but the base view is drawn unless exactly seven dates are set.
        if (dates.size != 7) return

        for ((index, item) in dayItems.withIndex()) {
            if(rightToLeft){
                // In right-to-left layout the end day lies left of the start day, so the bar runs
                // from end.startX to start.endX.
                canvas?.drawRoundRect(item.end.startX, 0f, item.start.endX, height.toFloat(), fastingProgressRadius, fastingProgressRadius, fastingPaint)
            } else {
                canvas?.drawRoundRect(item.start.startX, 0f, item.end.endX, height.toFloat(), fastingProgressRadius, fastingProgressRadius, fastingPaint)
            }

            val textWidth = textPaint.measureText(item.calendarVo.hours)
            val textStartX = item.start.startX
            val textEndX = item.end.endX
            // Centers the hours label between start.startX and end.endX.
            val textWidthMargin = (textEndX - textStartX - textWidth) / 2
            val hours = item.calendarVo.hours
            canvas?.drawText(hours, textStartX + textWidthMargin, textBaseLineY, textPaint)

            // Draws a line dp2 tall toward the previous day: it reaches into the row margin when
            // the record starts on weekday 1, and across one gap otherwise.
            if (item.calendarVo.isStartAdhesion) {
                    if (rightToLeft) {
                        val dayWidth = if (item.calendarVo.startTimeDayOfWeek == 1)
                            marginStart + item.start.endX
                        else dayGap + item.start.endX
                        canvas?.drawRect(item.start.endX, (height - dp2) / 2, dayWidth, height / 2 + dp2 / 2, fastingPaint)
                    }else {
                        val dayWidth = if (item.calendarVo.startTimeDayOfWeek == 1)
                            item.start.startX - marginStart
                        else item.start.startX - dayGap
                        canvas?.drawRect(dayWidth, (height - dp2) / 2, item.start.startX, height / 2 + dp2 / 2, fastingPaint)
                    }

            }

            // A record ending on weekday 7 whose next record adheres gets a line extending
            // marginStart past its end, toward the row edge.
            if (item.calendarVo.endTimeDayOfWeek == 7 && index < dayItems.size - 1 && dayItems[index + 1].calendarVo.isStartAdhesion) {
                if (rightToLeft){
                    canvas?.drawRect(item.end.startX - marginStart, (height - dp2) / 2, item.end.startX, height / 2 + dp2 / 2, fastingPaint)
                } else {
                    canvas?.drawRect(item.end.endX, (height - dp2) / 2, item.end.endX + marginStart, height / 2 + dp2 / 2, fastingPaint)

                }
            }
        }

        noDrawItems.forEach {
            // Shrinks the slot to a dash dp10 wide: a 42 px slot with dp10 = 10 gives width 32, so
            // the dash runs from startX + 16 to endX - 16.
            val width : Float = it.endX - it.startX - dp10
            canvas?.drawRoundRect(it.startX + width / 2, (height - dp2) / 2, it.endX - width / 2,  height / 2 + dp2 / 2, fastingProgressRadius, fastingProgressRadius, if (it.isFasting) fastingPaint else emptyPaint)
        }
    }



    /**
     * Every date starts as uncovered, and any date inside a record's inclusive start-to-end range
     * is then removed.
     */
    fun setDailyData(dailyList : ArrayList<CalendarVo>, todayIsFasting : Boolean) {
        dailyRecords.clear()
        dailyRecords.addAll(dailyList)
        this.todayFasting = todayIsFasting
        unfastedDates.clear()
        dates.forEach { unfastedDates.add(it) }

        dates.forEach { date ->
            dailyRecords.forEach {
                if(date >= it.startFormatTime && date <= it.endFormatTime) {
                    unfastedDates.remove(date)
                    // Ends only the current inner lambda call, so later records are still checked;
                    // since removal is idempotent, the result is unchanged.
                    return@forEach
                }
            }
        }
        computeSpacing()
        buildItems()
        postInvalidate()
    }


    /**
     * Spans depend on width, so they are rebuilt whenever the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        computeSpacing()
        buildItems()
    }

    data class DayCoordinate(val startX: Float, val endX: Float)

    data class FastingDayCoordinateItemVo(val start: DayCoordinate, val end: DayCoordinate, val calendarVo: CalendarVo)

    /**
     * isFasting selects fastingPaint instead of emptyPaint for the dash.
     */
    data class NoDrawDayCoordinate(val startX: Float, val endX: Float, val isFasting: Boolean)

}
