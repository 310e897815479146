/*
 * Fills the owner's pickers once its view exists. It builds the day labels and midnight millis,
 * and sets the hour, minute and AM/PM ranges by the user's 12/24-hour setting. It then turns
 * selectedTime into picker positions, picks the day whose range contains that time, and makes the
 * pickers visible. The day picker's indexes map into owner.dayMillisList, which this run rewrites.
 */
package app.picker

import app.fasting.prefs.FastingPrefs
import android.graphics.Typeface
import android.view.View
import app.scroll.ScrollingValueListener
import app.util2.DateUtils.CalendarHelper
import app.util2.formatDayLabel
import app.widget.NumberPickerUtils
import java.util.Calendar

class PickerPopulateTask(val owner: DateTimePickerFragment) : Runnable {
    override fun run() {
        // Returns quietly when the fragment has no context, leaving the pickers hidden.
        val ctx = owner.context ?: return

        val dayPicker = owner.dayPicker
        val days = owner.dayMillisList

        if (dayPicker != null) {
            // Set custom font on all date values
            val typeface = Typeface.create(
                ctx.getString(R.string.fontFamilyQuicksand),
                Typeface.NORMAL
            )
            dayPicker.setContentTextTypeface(typeface)

            // Build the list of selectable days
            val cal = CalendarHelper.midnightCalendar(null)
            // Cleared first, so a repeated run does not append a second set of days.
            days.clear()
            val labels = ArrayList<String>(owner.dayCount)
            // Adds dayCount entries one DAY_OF_YEAR apart. Calendar.add rolls the month and year
            // over, so 31 Dec is followed by 1 Jan.
            repeat(owner.dayCount) {
                days.add(cal.timeInMillis)
                labels.add(formatDayLabel(ctx, cal.timeInMillis))
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }

            val arr = labels.toTypedArray()
            dayPicker.setDisplayedValues(arr)
            dayPicker.minValue = 0
            // Indexes 0 to size-1 line up one to one with dayMillisList.
            dayPicker.maxValue = arr.size - 1
        }

        val hourPicker = owner.hourPicker
        if (hourPicker != null) {
            NumberPickerUtils.applyStyle(ctx, hourPicker)
            if (FastingPrefs.getInstance(ctx).isUserTimeFormat24h) {
                NumberPickerUtils.setRange(hourPicker, 0, 23, true)
            } else {
                NumberPickerUtils.setRange(hourPicker, 1, 12, false)
            }
        }

        val minutePicker = owner.minutePicker
        if (minutePicker != null) {
            NumberPickerUtils.applyStyle(ctx, minutePicker)
            NumberPickerUtils.setRange(minutePicker, 0, 59, true)
        }

        val is24h = FastingPrefs.getInstance(ctx).isUserTimeFormat24h
        if (is24h) {
            // In 24-hour mode the AM/PM wheel is GONE, and the final visibility step leaves it
            // that way.
            owner.ampmPicker?.visibility = View.GONE
        } else {
            val ampm = owner.ampmPicker
            if (ampm != null) {
                NumberPickerUtils.applyStyle(ctx, ampm)
                NumberPickerUtils.resetValues(ampm)
            }
        }

        val cal = Calendar.getInstance().apply { timeInMillis = (owner.selectedTime.value as Number).toLong() }
        var hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]

        owner.minutePicker?.value = minute
        if (FastingPrefs.getInstance(ctx).isUserTimeFormat24h) {
            owner.hourPicker?.value = hour
        } else {
            // 12-hour positions: hours 0 and 12 use index 11, and any other hour uses the
            // PM-adjusted hour minus one. For example, 15:30 gives hour 3, hour index 2, AM/PM 1
            // and minute 30.
            if (hour == 0) {
                owner.ampmPicker?.value = 0
                owner.hourPicker?.value = 11
            } else if (hour == 12) {
                owner.ampmPicker?.value = 1
                owner.hourPicker?.value = 11
            } else if (hour > 12) {
                hour -= 12
                owner.hourPicker?.value = hour - 1
                owner.ampmPicker?.value = 1
            } else {
                owner.hourPicker?.value = hour - 1
                owner.ampmPicker?.value = 0
            }
        }

        if (dayPicker != null) {
            // Defaults to the last day, which is kept when no day's range contains the selected
            // time.
            var index = dayPicker.maxValue
            val selected = (owner.selectedTime.value as Number).toLong()

            // First day whose range contains the selected time
            for (i in days.indices) {
                val day = days[i]
                // The range is half-open, so a time equal to the upper bound from addOffset
                // belongs to the next entry.
                if (selected >= day &&
                    selected < CalendarHelper.addOffset(1, day, 0)
                ) {
                    index = i
                    break
                }
            }

            if (index >= 0 && index <= dayPicker.maxValue) {
                owner.dayPicker?.value = index
            } else if (index > dayPicker.maxValue) {
                owner.dayPicker?.value = dayPicker.maxValue
            }
        }

        if (!FastingPrefs.getInstance(ctx).isUserTimeFormat24h) {
            // The scrolling listener is only attached in 12-hour mode.
            owner.hourPicker?.setOnValueChangeListenerInScrolling(ScrollingValueListener(owner, 1))
        }

        owner.dayPicker?.visibility = View.VISIBLE
        owner.hourPicker?.visibility = View.VISIBLE
        owner.minutePicker?.visibility = View.VISIBLE
        // Lifted only from INVISIBLE, so the GONE set for 24-hour mode stays.
        owner.ampmPicker?.let {
            if (it.visibility == View.INVISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }
}
