/*
 * Lets the user pick a date and time between a minimum and a maximum timestamp, using up to four
 * wheel pickers: day, hour, minute and, in 12-hour mode, AM/PM. configure must be called first. It
 * stores the range, the initial value and the listener, builds one day entry per calendar day into
 * dayTimestamps, sets up the wheels and moves them to the initial value. Each value change posts
 * message 1 to the handler, which rebuilds a timestamp from the wheels in getSelectedTimestamp and
 * passes it to the TimestampListener. In 12-hour mode a scroll listener on the hour wheel also
 * moves the day wheel when the hour wraps.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fasts

import app.util2.DateFormatter
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.CalendarRequestHandler
import app.util2.DateUtils.CalendarHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import java.util.Calendar
import app.widget.NumberPickerUtils
import app.fasting.prefs.FastingPrefs as PreferencesProvider
import app.calendar.CalendarFactory

class FastingTimeSelectView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    interface TimestampListener {
        fun onTimestampSelected(timestamp: Long)
    }

    /**
     * Set by configure. The day wheel and dayTimestamps cover every day from the start of
     * minTimestamp's day through maxTimestamp.
     */
    private var minTimestamp: Long = 0L
    private var maxTimestamp: Long = 0L
    /**
     * Holds the start-of-day time for each day-wheel index, so index i of the wheel maps to
     * dayTimestamps[i]. getDayDisplayValues fills it, and configure searches it to place the
     * initial day.
     */
    private val dayTimestamps = ArrayList<Long>()

    /**
     * Starts as configure's initial value. getSelectedTimestamp copies only its seconds and
     * milliseconds, and the hour-wheel wrap handler shifts it by a day.
     */
    private var selectedTimestamp: Long = 0L

    private var listener: TimestampListener? = null

    // Message 1 rebuilds the picked timestamp from the pickers and reports it
    private val handler: Handler = Handler { msg ->
        if (msg.what == 1) {
            getSelectedTimestamp()
        }
        true
    }

    private val dayPicker: NumberPickerView?
    private val hourPicker: NumberPickerView?
    private val minutePicker: NumberPickerView?
    private val amPmPicker: NumberPickerView?
    private val is24HourFormat: Boolean =
        PreferencesProvider.get(context).isUserTimeFormat24h()

    private fun getDayDisplayValues(): Array<String> {
        // Calendar fields 12, 13 and 14 are minute, second and millisecond. Clearing them,
        // together with the values passed to CalendarFactory.create, gives the start of the
        // minimum day, where the loop begins.
        val calendar1 = CalendarFactory.create("calendar", 11, 0, minTimestamp)
        calendar1.set(12, 0)
        calendar1.set(13, 0)
        calendar1.set(14, 0)
        // Reading timeInMillis makes the calendar recompute its time from the fields just set.
        calendar1.timeInMillis
        dayTimestamps.clear()
        val arrayList = ArrayList<String>()

        // One entry per day from the start of the minimum day up to the maximum timestamp
        while (calendar1.timeInMillis <= maxTimestamp) {
            dayTimestamps.add(calendar1.timeInMillis)
            arrayList.add(DateFormatter.formatDayLabel(context, calendar1.timeInMillis))
            // Field 6 is DAY_OF_YEAR, and add carries into the next month and year, e.g. 31 Dec +
            // 1 gives 1 Jan. If the first day starts after maxTimestamp, both lists stay empty.
            calendar1.add(6, 1)
        }

        return arrayList.toTypedArray()
    }

    /**
     * Rebuilds the chosen moment from the start of the minimum day, plus the day wheel's index in
     * days, with the wheels' hour and minute and selectedTimestamp's seconds and milliseconds. It
     * then reports the result to the listener. It is called only through the handler.
     */
    private fun getSelectedTimestamp() {
        // In 12-hour mode the hour picker holds 0..11 for 1..12 and the AM/PM picker holds 0 (AM) or 1 (PM)
        val hour: Int = when {
            hourPicker == null -> 0
            is24HourFormat -> hourPicker.value
            // Example: wheel 11 ("12") gives 0 with AM and 12 with PM. Wheel 2 ("3") gives 3 with
            // AM and 13 + 2 = 15 with PM.
            hourPicker.value == 11 -> if (amPmPicker?.value == 1) 12 else 0
            else -> if (amPmPicker?.value == 1) 13 + hourPicker.value else 1 + hourPicker.value
        }

        val minute = minutePicker?.value ?: 0

        val calendar = Calendar.getInstance()

        // Built the same way as the first day in getDayDisplayValues, so index 0 of the day wheel
        // is this base day.
        val calendarInstance = CalendarFactory.create("calendar", 11, 0, minTimestamp)
        calendarInstance.set(12, 0)

        calendar.timeInMillis = CalendarRequestHandler.toMillis(calendarInstance, 13, 0, 14, 0)
        if (dayPicker != null) {
            // Uses DAY_OF_YEAR arithmetic, e.g. a base of 30 Jan with wheel index 3 gives 2 Feb.
            calendar.add(6, dayPicker.value)
        }

        // Set after the day shift, so the hour of day and minute replace the base day's time.
        calendar.set(11, hour)
        calendar.set(12, minute)

        // Seconds and milliseconds are taken over from the initial timestamp
        val calendarSecond = Calendar.getInstance().apply {
            timeInMillis = selectedTimestamp
        }

        calendar.set(13, calendarSecond.get(13))
        calendar.set(14, calendarSecond.get(14))

        listener?.onTimestampSelected(calendar.timeInMillis)
    }

    init {
        // Inflating with attachToRoot true adds the layout's children to this view, so
        // findViewById finds the pickers among them. The nullable picker fields allow for an id
        // missing from the layout.
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_select_fast_time, this, true)

        dayPicker = findViewById(R.id.dayPicker)
        hourPicker = findViewById(R.id.hourPicker)
        minutePicker = findViewById(R.id.minutePicker)
        amPmPicker = findViewById(R.id.amPmPicker)
    }

    /**
     * The range is assigned before anything else because getDayDisplayValues reads minTimestamp
     * and maxTimestamp, and the day search at the end reads the dayTimestamps it builds.
     */
    fun configure(
        min: Long,
        max: Long,
        initialValue: Long,
        listener: TimestampListener
    ) {
        this.maxTimestamp = max
        this.minTimestamp = min
        this.selectedTimestamp = initialValue
        this.listener = listener

        this.dayPicker?.let { np ->
            val typeface = Typeface.create(context.getString(2131887526), 0)
            np.setContentTextTypeface(typeface)
            val dayDisplayValues = getDayDisplayValues()

            np.displayedValues = dayDisplayValues

            np.minValue = 0
            // With N days the wheel covers indices 0..N-1, matching dayTimestamps.
            np.maxValue = dayDisplayValues.size - 1
        }

        hourPicker?.let {
            NumberPickerUtils.setupPicker(context, it)
            if (is24HourFormat) {
                NumberPickerUtils.setRange(it, 0, 23, true)
            } else {
                NumberPickerUtils.setRange(it, 1, 12, false)
            }
        }

        minutePicker?.let {
            NumberPickerUtils.setupPicker(context, it)

            NumberPickerUtils.setRange(it, 0, 59, true)
        }

        if (is24HourFormat) {
            // Hidden in 24-hour mode, where getSelectedTimestamp never reads it.
            amPmPicker?.visibility = GONE
        } else {
            amPmPicker?.let {
                NumberPickerUtils.setupPicker(context, it)
                NumberPickerUtils.resetPicker(it)
            }
        }

        if (!is24HourFormat) {
            // Added only in 12-hour mode. A scroll step between value 11 ("12") and value 0 ("1")
            // is handled as a wrap of the hour wheel.
            hourPicker?.setOnValueChangeListenerInScrolling(object :
                NumberPickerView.OnValueChangeListenerInScrolling {
                override fun onValueChangeInScrolling(
                    picker: NumberPickerView?,
                    oldVal: Int,
                    newVal: Int
                ) {
                    // Stepping from 11 to 0 moves selectedTimestamp and the day wheel one day
                    // later, with the wheel stopping at its last day, and selects AM. The reverse
                    // step moves one day back, stopping at index 0, and selects PM. Any other step
                    // onto 11 selects PM, and every other value selects AM.
                    if (oldVal == 11 && newVal == 0) {
                        val calendar = Calendar.getInstance()

                        calendar.timeInMillis = selectedTimestamp

                        val day = calendar.get(5)

                        // Field 5 is the day of the month. The lenient calendar rolls 32 over to
                        // the 1st of the next month, and 0 back to the last day of the previous
                        // month.
                        calendar.set(5, day + 1)

                        selectedTimestamp = calendar.timeInMillis
                        dayPicker?.let { it.value = (it.value + 1).coerceAtMost(it.maxValue) }

                        amPmPicker?.value = 0
                        hourPicker?.value = 0
                    } else if (oldVal == 0 && newVal == 11) {
                        val calendar = Calendar.getInstance()

                        calendar.timeInMillis = selectedTimestamp

                        val day = calendar.get(5)

                        calendar.set(5, day - 1)

                        selectedTimestamp = calendar.timeInMillis

                        dayPicker?.let { it.value = (it.value - 1).coerceAtLeast(0) }
                        amPmPicker?.value = 1
                        hourPicker?.value = 11
                    } else if (newVal == 11) {
                        amPmPicker?.value = 1
                        hourPicker?.value = 11
                    } else {
                        amPmPicker?.value = 0
                    }
                }
            })
        }

        // Any picker change schedules a recomputation of the selected timestamp
        val listener = NumberPickerView.OnValueChangeListener { _, _, _ ->
            handler.removeMessages(1)
            handler.sendEmptyMessage(1)
        }

        dayPicker?.setOnValueChangedListener(listener)
        hourPicker?.setOnValueChangedListener(listener)
        minutePicker?.setOnValueChangedListener(listener)
        amPmPicker?.setOnValueChangedListener(listener)

        // Moves the wheels to the initial value, using the inverse of the hour mapping in
        // getSelectedTimestamp.
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = selectedTimestamp

        val hour = calendar1.get(11)
        val minute = calendar1.get(12)

        minutePicker?.value = minute

        if (is24HourFormat) {
            hourPicker?.value = hour
        } else {
            // Examples: hour 0 gives wheel 11 with AM, 12 gives wheel 11 with PM, 15 gives wheel 2
            // with PM, and 9 gives wheel 8 with AM.
            if (hour == 0) {
                amPmPicker?.value = 0
                hourPicker?.value = 11
            } else if (hour == 12) {
                amPmPicker?.value = 1
                hourPicker?.value = 11
            } else if (hour > 12) {
                hourPicker?.let {
                    it.value = hour - 13
                }

                amPmPicker?.value = 1
            } else {
                hourPicker?.value = (hour - 1)
                amPmPicker?.value = 0
            }
        }

        // Select the day that contains the selected timestamp, or the last day if none does
        dayPicker?.let { np ->
            var newIndex = np.maxValue
            // Day i matches when selectedTimestamp lies from dayTimestamps[i] up to, but not
            // including, the bound CalendarHelper.addOffset gives for that day. The first match
            // wins.
            for (i in dayTimestamps.indices) {
                val old = dayTimestamps[i]
                if (selectedTimestamp >= old && selectedTimestamp < CalendarHelper.addOffset(1, old, 0)) {
                    newIndex = i
                    break
                }
            }

            if (newIndex >= 0 && newIndex <= np.maxValue) {
                dayPicker?.value = newIndex
            } else if (newIndex > np.maxValue) {
                dayPicker?.value = np.maxValue
            }
        }
    }

    /**
     * Puts the margin on the outer sides of the row: the start of the day wheel and the end of the
     * AM/PM wheel. The minute wheel gets it as goneEndMargin, which ConstraintLayout applies only
     * when the view its end is constrained to is GONE. Each params object is assigned back so that
     * a new layout pass is requested.
     */
    fun setMarginStartAndEnd(margin: Int) {
        val dayParams = dayPicker?.layoutParams as ConstraintLayout.LayoutParams
        dayParams.marginStart = margin
        dayPicker?.layoutParams = dayParams

        val amPmParams = amPmPicker?.layoutParams as ConstraintLayout.LayoutParams
        amPmParams.marginEnd = margin
        amPmPicker?.layoutParams = amPmParams

        val npvMinute = minutePicker?.layoutParams as ConstraintLayout.LayoutParams
        npvMinute.goneEndMargin = margin
        minutePicker?.layoutParams = npvMinute
    }
}
