package app.ui.listeners

import android.view.View
import app.fasting.prefs.FastingPrefs
import app.picker.DateTimePickerFragment
import java.util.Calendar

/**
 * Button of the date-time picker (kind 2) that closes it with the picked time: the day, hour, minute (and am/pm)
 * pickers are read back the way PickerPopulateTask filled them, handed to onDateSelected, and the dialog is released.
 * It sits on the picker's confirm view; the cancel view's app.handlers.SwitchClickListener kind 2 only dismisses.
 */
class CloseClickListener(private val fragment: DateTimePickerFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val days = fragment.dayMillisList
        val dayIndex = fragment.dayPicker?.value ?: 0
        val hourValue = fragment.hourPicker?.value ?: 0
        val hour = if (FastingPrefs.getInstance(v.context).isUserTimeFormat24h()) {
            hourValue
        } else {
            // 12h pickers hold hour-1 (index 11 = 12 o'clock); am/pm 1 = pm
            (hourValue + 1) % 12 + if (fragment.ampmPicker?.value == 1) 12 else 0
        }
        val calendar = Calendar.getInstance()
        if (dayIndex in days.indices) calendar.timeInMillis = days[dayIndex]
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, fragment.minutePicker?.value ?: 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        fragment.onDateSelected?.invoke(calendar.timeInMillis)
        fragment.releaseHandler()
    }
}
