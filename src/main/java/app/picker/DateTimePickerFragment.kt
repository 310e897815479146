/*
 * Shows a dialog with day, hour, minute and AM/PM pickers. onCreateView inflates the layout, binds
 * the four pickers and hides them, then posts PickerPopulateTask. That task fills dayMillisList
 * for dayCount days, sets the ranges and the starting values from selectedTime, and then makes the
 * pickers visible.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.LazyValueFactory
import app.handlers.SwitchClickListener
import app.ui.listeners.CloseClickListener
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import java.util.ArrayList

/**
 * Date and time picker with day, hour, minute and AM/PM number pickers
 */
class DateTimePickerFragment : BaseDialogFragment() {
    /**
     * Number of consecutive days that PickerPopulateTask offers, starting from the first midnight.
     */
    val dayCount = 21

    /**
     * Read by PickerPopulateTask as epoch millis, both for the hour and minute and for finding the
     * day.
     */
    val selectedTime = lazy(LazyValueFactory(this, 1))
    /**
     * Midnight millis for each day-picker index. PickerPopulateTask refills it on every run.
     */
    val dayMillisList: ArrayList<Long> = ArrayList()
    var dayPicker: NumberPickerView? = null
    var hourPicker: NumberPickerView? = null
    var minutePicker: NumberPickerView? = null
    var ampmPicker: NumberPickerView? = null
    var onDateSelected: ((Long) -> Unit)? = null
    var onDismissed: (() -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        rawArgs: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.f_dialog_date_picker_horizontal, parent, false)

        dayPicker = view.findViewById<View>(R.id.pickerDays) as NumberPickerView?
        hourPicker = view.findViewById<View>(R.id.pickerHours) as NumberPickerView?
        minutePicker = view.findViewById<View>(R.id.pickerMinutes) as NumberPickerView?
        ampmPicker = view.findViewById<View>(R.id.pickerTimeFormat) as NumberPickerView?

        view.findViewById<View>(R.id.confirmView)?.setOnClickListener(CloseClickListener(this, 2))
        view.findViewById<View>(R.id.cancelView)?.setOnClickListener(SwitchClickListener(this, 2))

        // INVISIBLE keeps the layout space until values exist. PickerPopulateTask lifts ampmPicker
        // only from INVISIBLE, so a GONE set for 24-hour mode stays.
        dayPicker?.visibility = View.INVISIBLE
        hourPicker?.visibility = View.INVISIBLE
        minutePicker?.visibility = View.INVISIBLE
        ampmPicker?.visibility = View.INVISIBLE

        // Runs once the view is attached and laid out. If ampmPicker is missing, nothing is posted
        // and every picker stays hidden.
        ampmPicker?.post(PickerPopulateTask(this))

        return view
    }
}
