/*
 * Draws a month grid of fasting days and shows or hides the calendar panel that holds it.
 * updateFastingState toggles the panel. When showing it, it moves the shared calendar field to the
 * fragment's selected date, labels the weekday header, wires the date and today buttons, and
 * starts loadData. loadData reads days on the IO dispatcher and hands them to a
 * SelectionUpdateCallback built with this presenter. renderCalendar reads calendar and fastedDays
 * and rebuilds one ContinuousWeekView per week row. Every view access goes through
 * bindingProvider, so each step is skipped silently when it returns null.
 */
package valtaria.weightloss.fastingtracker.yazio.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.bmi.PremiumViewSupplier
import app.callbacks2.ContinuousWeekView
import app.callbacks2.LazyProviderFunction
import app.callbacks4.BaseGuidelineBinding
import kotlinx.coroutines.Dispatchers
import app.databinding.OverviewBinding
import app.calendar.CalendarUtils
import app.flow.DateClickListener
import app.flow.HomeDailyFragment
import app.flow.SelectionUpdateCallback
import app.flow.TodayClickListener
import app.log.logCommon
import app.prefs.DayRepository
import app.prefs.LoadDaysTask
import app.text.StringDecoder
import app.tracking.ActivityTracker
import app.shared.SharedInstance
import app.util2.CalendarUtil
import app.util2.LocaleUtils
import app.util2.SpanFormatter.getWeekdayNames
import valtaria.weightloss.fastingtracker.yazio.R
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class FastingCalendarPresenter(
    private val bindingProvider: () -> OverviewBinding?,
    private val stateHolder: HomeDailyFragment,
    private val onDataChanged: LazyProviderFunction,
) {

    /**
     * Month being shown. renderCalendar moves it to day 1 of its month and updateFastingState
     * resets it to the selected date, so both methods change this same instance.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Last requested visibility, which updateFastingState compares against to ignore repeat calls.
     */
    var isShowing = false
    /**
     * Day codes marked as fasted. renderCalendar selects a cell when the code from
     * CalendarUtil.getIntCodeDate for that cell is in this set.
     */
    val fastedDays = hashSetOf<Long>()

    companion object {
        // One helper shared by every presenter instance; it keeps no state of its own.
        val fadeHelper = ViewFadeHelper()
        val TAG = StringDecoder.decode("", "")
    }

    /**
     * The scope is created here and not kept, so this class has no handle to cancel the load once
     * started.
     */
    fun loadData(context: Context) {
        logCommon(StringDecoder.decode("", ""))
        val repository = DayRepository.getInstance(context)
        val result = SelectionUpdateCallback(this, context)
        // loads the days through the repository and reports them to the callback
        CoroutineScope(Dispatchers.IO).launch(block = LoadDaysTask(repository, result, null) as suspend CoroutineScope.() -> Unit)
    }


    fun renderCalendar(context: Context) {
        // Day 1 anchors the grid, because every cell's date below is an offset from this time.
        calendar[Calendar.DAY_OF_MONTH] = 1
        bindingProvider()?.todayButton?.let {
            val shownTime = calendar.timeInMillis
            val currentTime = System.currentTimeMillis()
            val base = Calendar.getInstance()
            // The today button is visible only when base and the calendar returned here differ in
            // month or year.
            val other = CalendarUtils.prepareMonthComparison(base, shownTime, currentTime)
            it.setVisibility(
                if (base[Calendar.MONTH] != other[Calendar.MONTH] ||
                    base[Calendar.YEAR] != other[Calendar.YEAR]
                ) View.VISIBLE else View.INVISIBLE
            )
        }
        bindingProvider()?.monthTitle?.let {
            val locale = LocaleUtils.getLocale(context)
            it.text = SimpleDateFormat(
                DateFormat.getBestDateTimePattern(
                    locale, StringDecoder.decode("", "")
                ), locale
            ).format(calendar.time)
        }

        val monthDayDate = Calendar.getInstance()
        val monthDayCounts = intArrayOf(
            31, 28, 31, 30, 31, 30,
            31, 31, 30, 31, 30, 31
        )
        val timeInMillis = calendar.timeInMillis
        val displayedMonth = calendar[Calendar.MONTH]
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        var monthDayCount = monthDayCounts[month]
        // Leap years give February (month index 1) a 29th day: divisible by 4 but not by 100, or
        // divisible by 400.
        if (month == 1 && (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)) {
            monthDayCount++
        }
        var firstDayIndex = dayOfWeek - 1 // column of the first day of the month, Sunday being 0
        if (firstDayIndex < 0) {
            firstDayIndex = 7
        }
        // Leading cells plus days, rounded up to whole weeks. For example, 31 days starting on
        // Saturday (index 6) give 37, so 6 rows, while 28 days starting on Sunday give exactly 4.
        val dayOffset: Int = monthDayCount + firstDayIndex
        val weekCount = if (dayOffset % 7 == 0) dayOffset / 7 else dayOffset / 7 + 1

        // today's date as yyyyMMdd
        val today = Calendar.getInstance()
        // Packs today as yyyyMMdd so it can be compared as a number; year Y, month index 2 and day
        // 5 yield Y*10000 + 305.
        val maxDate = (today[Calendar.MONTH] + 1L) * 100 +
                today[Calendar.YEAR].toLong() * 10000 +
                today[Calendar.DAY_OF_MONTH]

        // Rows are rebuilt from scratch on each call, so repeated renders don't stack up.
        bindingProvider()?.weekContainer?.removeAllViews()

        for (i in 0 until weekCount) {
            val continuousView = ContinuousWeekView(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimension(R.dimen.dd_x62).toInt()
            )
            layoutParams.topMargin =
                context.getResources().getDimension(R.dimen.dd_x16).toInt()

            continuousView.layoutParams = layoutParams

            val weekItems = ArrayList<ContinuousItemVo>()
            for (j in 0..6) {
                // The cell index runs across the whole grid, so row 1, column 0 is cell 7.
                val cellIndex = i * 7 + j
                if (cellIndex < firstDayIndex) {
                    // cells before the first of the month show days of the previous month
                    monthDayDate.timeInMillis = timeInMillis
                    monthDayDate.add(Calendar.DAY_OF_MONTH, -(firstDayIndex - cellIndex))
                } else {
                    monthDayDate.timeInMillis = timeInMillis
                    // Cells past the month's last day roll over into the next month through
                    // Calendar.add.
                    monthDayDate.add(Calendar.DAY_OF_MONTH, cellIndex - firstDayIndex)
                }
                val intCodeDate = CalendarUtil.getIntCodeDate(monthDayDate.timeInMillis)
                val continuousItem = ContinuousItemVo("" + monthDayDate[Calendar.DAY_OF_MONTH])
                continuousItem.isSelect = fastedDays.contains(intCodeDate)
                // Gray marks cells after today or outside the shown month. A gray cell can still
                // be selected.
                continuousItem.isGray = intCodeDate > maxDate || monthDayDate[Calendar.MONTH] != displayedMonth
                weekItems.add(continuousItem)
            }
            // link selected days that sit next to each other
            var index = 0
            // Links are set only within one row, so a streak spanning Saturday and Sunday shows as
            // two separate runs.
            for (item in weekItems) {
                val nextIndex = index + 1
                if (item.isSelect && index > 0 && weekItems[index - 1].isSelect) {
                    item.isLeftContinuous = true
                }
                if (item.isSelect && index < weekItems.size - 1 && weekItems[nextIndex].isSelect) {
                    item.isRightContinuous = true
                }
                index = nextIndex
            }
            continuousView.setData(weekItems)
            bindingProvider()?.weekContainer?.addView(continuousView)
        }
    }


    fun updateFastingState(isShow: Boolean, force: Boolean = false) {
        // force lets a caller re-run the show or hide steps even when the state has not changed.
        if (!force && isShow == isShowing) {
            return
        }
        isShowing = isShow
        if (isShow) {
            onDataChanged()
            bindingProvider()?.calendarLayout?.let {
                fadeHelper.fadeIn(it)
            }
            bindingProvider()?.calendarTab?.setBackgroundResource(R.drawable.bg_item_guide_checked)

            (stateHolder.activity as? MainActivity)?.setCalendarShown(true, PremiumViewSupplier(this, 2))
            stateHolder.activity?.let { safeContext ->
                // move the calendar to the selected date
                calendar.clear()
                val selectedDate = stateHolder.selectedDate
                // selectedDate is read as yyyyMMdd; a value ending in 0715 gives day 15 and month
                // index 6, since Calendar months start at 0.
                val day = (selectedDate % 100).toInt()
                val month = ((selectedDate / 100) % 100).toInt() - 1
                val year = ((selectedDate / 10000) % 10000).toInt()
                calendar[year, month] = day
                val names = getWeekdayNames(safeContext)
                // The names are indexed Sunday first, matching the grid where Sunday is column 0.
                bindingProvider()?.sundayLabel?.text = names[0]
                bindingProvider()?.mondayLabel?.text = names[1]
                bindingProvider()?.tuesdayLabel?.text = names[2]
                bindingProvider()?.wednesdayLabel?.text = names[3]
                bindingProvider()?.thursdayLabel?.text = names[4]
                bindingProvider()?.fridayLabel?.text = names[5]
                bindingProvider()?.saturdayLabel?.text = names[6]

                bindingProvider()?.dateButton?.setOnClickListener(DateClickListener(this, safeContext))
                bindingProvider()?.todayButton?.setOnClickListener(TodayClickListener(this, safeContext))

                logCommon(StringDecoder.decode("", ""))
                loadData(safeContext)
            }

            SharedInstance.getInstance()
            ActivityTracker.onPageShown(TAG)
        } else {
            SharedInstance.getInstance()
            ActivityTracker.onPageHidden(TAG)
            bindingProvider()?.calendarLayout?.let {
                fadeHelper.fadeOut(it)
            }
            bindingProvider()?.calendarTab?.setBackgroundResource(R.drawable.selector_background_guide_unchecked)
            (stateHolder.activity as? MainActivity)?.setCalendarShown(false, BaseGuidelineBinding(1))
        }
    }

    class ViewFadeHelper {
        fun fadeIn(view: View) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            // setListener(null) removes any listener left by fadeOut, so an unfinished fade-out
            // cannot set the view GONE after this fade-in.
            view.animate().alpha(1f)
                .setListener(null)
                .setDuration(200)
                .start()
        }

        fun fadeOut(view: View) {
            view.alpha = 1f
            view.animate().alpha(0f).setDuration(200).setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The view leaves the layout only once the 200 ms fade has finished.
                    view.visibility = View.GONE
                }
            })?.start()
        }
    }

    /**
     * One grid cell: its day-number text, whether it is fasted, whether it is grayed, and whether
     * it joins a selected neighbour on each side.
     */
    data class ContinuousItemVo(
        val text: String = "",
        var isSelect: Boolean = false,
        var isGray: Boolean = false,
        var isLeftContinuous: Boolean = false,
        var isRightContinuous: Boolean = false,
    )
}
