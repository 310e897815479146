/*
 * Lets the user pick a date and time inside [rangeStart, rangeEnd] using day, hour and minute
 * pickers, plus AM/PM in 12-hour mode. bind must run first: it stores the range, selected time and
 * listener, builds the day labels together with dayTimestamps, configures the pickers and shows
 * selectedTime through updatePickers. Every settled picker change goes through clampToScope. It
 * rebuilds a time from the pickers via nowTime and reports it. If that time falls outside
 * [minTimeScope, maxTimeScope], it reports the crossed bound instead and writes that bound back to
 * the pickers.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fasts

import app.fasting.prefs.FastingPrefs
import app.widget.NumberPickerUtils
import app.util2.DateFormatter
import app.util2.DateUtils
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import java.util.ArrayList
import java.util.Calendar

class CreateRecordFastingTimeSelectView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs,
    0
) {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    interface TimeSelectListener {
        fun onTimeSelected(time: Long)
    }

    var rangeEnd = 0L
    var rangeStart = 0L
    var selectedTime = 0L

    /**
     * maxTimeScope starts at 0, so until it is set every positive picked time is clamped to it;
     * minTimeScope starts at Long.MIN_VALUE, so there is no lower bound until it is set.
     */
    var maxTimeScope = 0L
    var minTimeScope = Long.MIN_VALUE

    private var listener: TimeSelectListener? = null
    /**
     * Read once at construction.
     */
    private val is24HourFormat = (FastingPrefs.getInstance(context)).isUserTimeFormat24h

    init {
        LayoutInflater.from(context).inflate(R.layout.view_create_fast_fasting_timeselect, this, true)
    }

    /**
     * These initializers run after the init block above, so the layout is already inflated when
     * the pickers are looked up.
     */
    private val dayPicker: NumberPickerView? = findViewById(R.id.day_picker)
    private val hourPicker: NumberPickerView? = findViewById(R.id.hour_picker)
    private val minutePicker: NumberPickerView? = findViewById(R.id.minute_picker)
    private val amPmPicker: NumberPickerView? = findViewById(R.id.ampm_picker)

    /**
     * Midnight of each selectable day; entry i belongs to day picker index i.
     */
    private val dayTimestamps = ArrayList<Long>()

    /**
     * Steps one day at a time from midnight of rangeStart's day while the value is ≤ rangeEnd.
     * Example: Monday 15:00 to Wednesday 09:00 gives three days. If rangeEnd is before that first
     * midnight, the list is empty.
     */
    private fun getDayDisplayValues(): Array<String> {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = rangeStart
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        dayTimestamps.clear()

        val values = mutableListOf<String>()
        while (calendar.timeInMillis <= rangeEnd) {
            dayTimestamps += calendar.timeInMillis
            values += DateFormatter.formatDayLabel(context, calendar.timeInMillis)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return values.toTypedArray()
    }

    /**
     * 12-hour example: index 2 with AM/PM value 1 gives 13 + 2 = 15; index 11 gives 12 with value
     * 1 and 0 with value 0.
     */
    private val nowTime: Long
        get() {
            // The 12-hour picker holds 0..11 for the hours 1..12
            val h = hourPicker?.let {
                if (is24HourFormat) {
                    hourPicker.value
                } else if (hourPicker.value == 11) {
                    if (amPmPicker?.value == 1) 12 else 0
                } else {
                    if (amPmPicker?.value == 1) 13 + hourPicker.value else hourPicker.value + 1
                }
            } ?: 0
            val m = minutePicker?.value ?: 0

            // Built the same way as dayTimestamps, from midnight of rangeStart's day plus the day
            // index; seconds and milliseconds are carried over from selectedTime instead of being
            // zeroed.
            val nowTime = Calendar.getInstance().apply {
                val baseDate = Calendar.getInstance().apply {
                    timeInMillis = rangeStart
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }

                baseDate.set(Calendar.SECOND, 0)
                baseDate.set(Calendar.MILLISECOND, 0)
                timeInMillis = baseDate.timeInMillis

                dayPicker?.let {
                    add(Calendar.DAY_OF_YEAR, dayPicker.value)
                }
                set(Calendar.HOUR_OF_DAY, h)
                set(Calendar.MINUTE, m)

                val selectedTimeCal = Calendar.getInstance()
                selectedTimeCal.timeInMillis = selectedTime
                set(Calendar.SECOND, selectedTimeCal.get(Calendar.SECOND))
                set(Calendar.MILLISECOND, selectedTimeCal.get(Calendar.MILLISECOND))
            }
            return nowTime.timeInMillis
        }

    /**
     * -1 means report the time the pickers currently show.
     */
    fun notifyListener(time: Long) {
        listener?.onTimeSelected(
            (if (time == -1L) nowTime else time)
        )
    }

    fun bind(start: Long, end: Long, selected: Long, listener: TimeSelectListener) {
        rangeEnd = end
        rangeStart = start
        selectedTime = selected
        this.listener = listener

        dayPicker?.let {
            it.setContentTextTypeface(Typeface.create(context.getString(R.string.font_montserrat_regular), Typeface.NORMAL))
            val dayDisplayValues = getDayDisplayValues()
            it.displayedValues = dayDisplayValues
            it.minValue = 0
            // An empty day list gives a maxValue of -1.
            it.maxValue = dayDisplayValues.size - 1
        }

        hourPicker?.let {
            NumberPickerUtils.applyStyle(context, it)
            if (is24HourFormat) {
                NumberPickerUtils.setRange(it, 0, 23, true)
            } else {
                NumberPickerUtils.setRange(it, 1, 12, false)
            }
        }

        minutePicker?.let {
            NumberPickerUtils.applyStyle(context, it)
            NumberPickerUtils.setRange(it, 0, 59, true)
        }

        if (is24HourFormat) {
            amPmPicker?.visibility = GONE
        } else {
            amPmPicker?.let {
                NumberPickerUtils.applyStyle(context, it)
                NumberPickerUtils.setupAmPm(it)
            }
        }

        if (!is24HourFormat) {
            // Going from index 11 (12) to index 0 (1) flips AM/PM, so scrolling forward past 12
            // changes the half of the day.
            hourPicker?.setOnValueChangeListenerInScrolling { _, old, new ->
                if (old == 11 && new == 0) {
                    amPmPicker?.value = if (amPmPicker?.value == 0) 1 else 0
                }
            }
        }

        // One listener serves all four pickers.
        NumberPickerView.OnValueChangeListener { picker, oldVal, newVal ->
            clampToScope()
        }.let {
            dayPicker?.setOnValueChangedListener(it)
            hourPicker?.setOnValueChangedListener(it)
            minutePicker?.setOnValueChangedListener(it)
            amPmPicker?.setOnValueChangedListener(it)
        }

        updatePickers()
    }

    /**
     * Inverse of nowTime's hour encoding: 0 maps to index 11 with AM, 12 to index 11 with PM, 15
     * to index 2 with PM, and 9 to index 8 with AM.
     */
    fun updatePickers() {
        val cal = Calendar.getInstance().apply {
            timeInMillis = selectedTime
        }
        val hours = cal.get(Calendar.HOUR_OF_DAY)
        val minutes = cal.get(Calendar.MINUTE)

        minutePicker?.value = minutes
        if (is24HourFormat) {
            hourPicker?.value = hours
        } else {
            if (hours == 0) {
                amPmPicker?.value = 0
                hourPicker?.value = 11
            } else if (hours == 12) {
                amPmPicker?.value = 1
                hourPicker?.value = 11
            } else if (hours > 12) {
                hourPicker?.value = hours - 13
                amPmPicker?.value = 1
            } else {
                hourPicker?.value = hours - 1
                amPmPicker?.value = 0
            }

        }

        // Picks the first day whose span, from its timestamp to DateUtils.addOffset(1, timestamp,
        // 0), holds selectedTime. With no match the index stays at maxValue. With an empty list
        // maxValue is -1, so nothing is set.
        dayPicker?.let {
            var index = it.maxValue
            var timestamp = 0L
            val size = dayTimestamps.size
            for (i in 0 until size) {
                timestamp = dayTimestamps[i]
                if (selectedTime in timestamp until DateUtils.addOffset(1, timestamp, 0)) {
                    index = i
                    break
                }
            }
            if (index >= 0 && index <= it.maxValue) {
                dayPicker?.value = index
            } else if (index > it.maxValue) {
                dayPicker?.value = it.maxValue
            }
        }

    }

    private fun clampToScope() {
        val nowTime = nowTime
        val max = maxTimeScope
        // The upper bound is checked first; a time within the scope is reported as read from the
        // pickers.
        if (nowTime > max) {
            setSelectedTimeDelayed(maxTimeScope)
            notifyListener(maxTimeScope)
        } else {
            val min = minTimeScope
            if (nowTime < min) {
                setSelectedTimeDelayed(minTimeScope)
                notifyListener(minTimeScope)
            } else {
                notifyListener(-1L)
            }
        }
    }

    /**
     * selectedTime changes at once, but the pickers follow 50 ms later through the view's message
     * queue; clampToScope reports the bound itself, so the listener does not wait for them.
     */
    fun setSelectedTimeDelayed(selectedTime: Long) {
        this.selectedTime = selectedTime
        postDelayed({ updatePickers() }, 50)
    }

    /**
     * The casts throw if a picker is missing. ConstraintLayout applies goneEndMargin only while
     * the minute picker's end constraint target is GONE.
     */
    fun setMarginStartAndEnd(margin: Int) {
        val dayParams = dayPicker?.layoutParams as ConstraintLayout.LayoutParams
        dayParams.marginStart = margin
        dayPicker?.layoutParams = dayParams

        val amPmParams = amPmPicker?.layoutParams as ConstraintLayout.LayoutParams
        amPmParams.marginEnd = margin
        amPmPicker?.layoutParams = amPmParams

        val minuteParams = minutePicker?.layoutParams as ConstraintLayout.LayoutParams
        minuteParams.goneEndMargin = margin
        minutePicker?.layoutParams = minuteParams
    }

}
