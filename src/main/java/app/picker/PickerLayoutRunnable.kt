/*
 * Sizes and fills the fasting plan fragment's pickers from the stored start time. It first cuts
 * every picker to three visible rows when they would reach past the done button or the screen
 * height is under 1000. It then builds day labels with matching timestamps and sets the time
 * pickers. isTutorialDone decides whether a single 0–23 hour picker is shown, or a 1–12 picker
 * plus a period picker. Finally it selects the day containing the current time and posts
 * DeferredAction kind 0.
 */
package app.picker

import app.util2.DateFormatter
import android.view.View
import app.insight.DisplayUtils
import app.model.DayType
import app.model.MealTimeType
import app.prefs.AppSettings
import app.util2.DateUtils
import app.widget.NumberPickerUtils
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.ArrayList
import java.util.Calendar

class PickerLayoutRunnable(val fragment: FastingPlanFragment) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        // The hour picker's bottom edge plus the f110 dimension is the space the content needs; it
        // is compared with the done button's top.
        val pickerBottom = fragment.pickerHours.y.toInt() + fragment.pickerHours.height
        val contentBottom = pickerBottom + (context.resources?.getDimension(R.dimen.f110)?.toInt() ?: 0)
        val doneButtonY = fragment.doneButton.y.toInt()
        if (contentBottom > doneButtonY || DisplayUtils.getScreenHeight(context) < 1000) {
            fragment.pickerDays.setShowCount(3)
            fragment.pickerHours.setShowCount(3)
            fragment.pickerHours.setShowCount(3)
            fragment.pickerSeconds.setShowCount(3)
            fragment.pickerMinutes.setShowCount(3)
            fragment.pickerPeriod.setShowCount(3)
            val hiddenThreshold = context.resources?.getDimension(R.dimen.f200s)?.toInt() ?: 0
            // When the overflow is larger than even the f200s margin, the header texts also get
            // the f42uq and f16e5 sizes; unit 0 is pixels, matching what getDimension returns.
            if (contentBottom > doneButtonY + hiddenThreshold) {
                fragment.headerTitle.setTextSize(0, context.resources.getDimension(R.dimen.f42uq))
                fragment.headerSubtitle.setTextSize(0, context.resources.getDimension(R.dimen.f16e5))
            }
        }
        val context2 = fragment.context ?: return
        val startMs = AppSettings.forContext(context2).getTimestamp(DayType.TODAY, MealTimeType.DEFAULT)
        val timestamps = fragment.timestamps
        val context3 = fragment.context
        val dayLabels = if (context3 == null) emptyArray<String>() else run {
            val calendar = DateUtils.CalendarHelper.midnightCalendar(null)
            // The list starts minHours days before the midnight calendar and covers maxHours days.
            // timestamps is rebuilt alongside it, so picker index i maps to timestamps[i]. With
            // minHours 2 and maxHours 5, the days run from two days before to two days after.
            calendar.add(Calendar.DAY_OF_YEAR, -fragment.minHours)
            timestamps.clear()
            val labels = ArrayList<String>(fragment.maxHours)
            for (day in 0 until fragment.maxHours) {
                timestamps.add(calendar.timeInMillis)
                labels.add(DateFormatter.formatDayLabel(context3, calendar.timeInMillis))
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            labels.toTypedArray()
        }
        fragment.pickerDays.displayedValues = dayLabels
        fragment.pickerDays.minValue = 0
        // With no context the label array is empty and maxValue becomes -1.
        fragment.pickerDays.maxValue = dayLabels.size - 1
        NumberPickerUtils.setRange(fragment.pickerHours, 0, 23, circular = true)
        NumberPickerUtils.setRange(fragment.pickerSeconds, 0, 59, circular = true)
        // The remainder within the hour, in whole minutes: startMs 30,600,000 gives 30 here and
        // hour24 8.
        fragment.pickerSeconds.value = ((startMs % 3600000L) / 60000L).toInt()
        NumberPickerUtils.setupCircular(fragment.pickerPeriod)
        NumberPickerUtils.setRange(fragment.pickerMinutes, 1, 12, circular = false)
        val hour24 = (startMs / 3600000L).toInt()
        // Visibility
        if (FastingPlanFragment.isTutorialDone()) {
            fragment.pickerPeriod.visibility = View.GONE
            fragment.pickerMinutes.visibility = View.INVISIBLE
            fragment.pickerHours.visibility = View.VISIBLE
        } else {
            fragment.pickerPeriod.visibility = View.VISIBLE
            fragment.pickerMinutes.visibility = View.VISIBLE
            fragment.pickerHours.visibility = View.INVISIBLE
        }
        // Values
        if (FastingPlanFragment.isTutorialDone()) {
            fragment.pickerHours.value = hour24
        } else {
            // A no-op listener is installed while the values below are set, so these programmatic
            // changes don't reach PeriodToggleListener; the real listener is restored afterwards.
            fragment.pickerMinutes.setOnValueChangeListenerInScrolling(NoOpValueChangeListener())
            // Traces: hour24 0 gives value 11 and period 0; hour24 12 gives 11 and 1; hour24 15
            // gives 2 and 1; hour24 8 gives 7 and 0.
            if (hour24 == 0) {
                fragment.pickerPeriod.value = 0
                fragment.pickerMinutes.value = 11
            } else if (hour24 == 12) {
                fragment.pickerPeriod.value = 1
                fragment.pickerMinutes.value = 11
            } else if (hour24 > 12) {
                fragment.pickerMinutes.value = hour24 - 12 - 1
                fragment.pickerPeriod.value = 1
            } else {
                fragment.pickerMinutes.value = hour24 - 1
                fragment.pickerPeriod.value = 0
            }
            fragment.pickerMinutes.setOnValueChangeListenerInScrolling(PeriodToggleListener(fragment))
        }
        val picker = fragment.pickerDays
        // Defaults to the last day. The loop picks the first day whose span from its timestamp to
        // addOffset(1, timestamp, 0) contains the current time.
        var selectedValue = picker.maxValue
        for (index in timestamps.indices) {
            if (System.currentTimeMillis() >= timestamps[index] &&
                System.currentTimeMillis() < DateUtils.CalendarHelper.addOffset(1, timestamps[index], 0)
            ) {
                selectedValue = index
                break
            }
        }
        // If maxValue is -1 (no labels), neither branch matches and the day picker is left
        // unchanged.
        if (selectedValue in 0..picker.maxValue) {
            fragment.pickerDays.value = selectedValue
        } else if (selectedValue > picker.maxValue) {
            fragment.pickerDays.value = picker.maxValue
        }
        fragment.pickerSeconds.post(DeferredAction(fragment, 0))
    }
}
