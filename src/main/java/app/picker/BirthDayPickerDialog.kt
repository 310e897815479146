package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.bmi.ActionClickListener
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import java.util.Calendar

/**
 * Birthday picker of the calorie budget page's age row: month, day and year wheels (the titled three-wheel layout).
 * [loadInitialDate] starts it on the saved birthday and shows it; the confirm view (app.bmi.ActionClickListener 1)
 * hands the picked wheels to [onDateSelected]; a new month (FastingPickerListener, onConfirm(2)) or year (onConfirm(3))
 * fits the day wheel to that month's length.
 */
class BirthDayPickerDialog() : BaseDialogFragment() {
    lateinit var manager: FragmentManager
    var titleText = ""

    /** Its caller opens it with the fragment manager to show it in and its title. The framework makes it again by the
     *  constructor above after a rotation or a process restore, without them or the callback, so that one closes at
     *  once (onCreate). */
    constructor(manager: FragmentManager, titleText: String) : this() {
        this.manager = manager
        this.titleText = titleText
    }

    var onDateSelected: ((SelectionResult, SelectionResult, SelectionResult, BirthDayPickerDialog) -> Unit)? = null

    var monthPicker: NumberPickerView? = null
    var dayPicker: NumberPickerView? = null
    var yearPicker: NumberPickerView? = null
    var monthValues: Array<String>? = null
    var dayValues: Array<String>? = null
    var yearValues: Array<String>? = null

    private var monthIndex = 0
    private var dayIndex = 0
    private var yearIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = true
        val view = inflater.inflate(R.layout.f_dialog_numberpicker_titled_3_pickers, container, false)
        view.findViewById<TextView>(R.id.textviewTitle)?.text = titleText
        monthPicker = view.findViewById(R.id.pickerHours)
        dayPicker = view.findViewById(R.id.pickerMinutes)
        yearPicker = view.findViewById(R.id.pickerTimeFormat)
        fill(monthPicker, monthValues, monthIndex)
        fill(dayPicker, dayValues, dayIndex)
        fill(yearPicker, yearValues, yearIndex)
        monthPicker?.setOnValueChangedListener(FastingPickerListener(this))
        yearPicker?.setOnValueChangedListener(NumberPickerView.ValueListener { _, _ -> onConfirm(3) })
        view.findViewById<View>(R.id.confirmView)?.setOnClickListener(ActionClickListener(this, 1))
        return view
    }

    /** Fills the wheels from the saved birthday (1 January 1990 when none is saved) and shows the dialog. */
    fun loadInitialDate() {
        val calendar = Calendar.getInstance()
        val saved = AppSettings.getInstance(FastingApp.getInstance()).birthday
        if (saved != 0L) calendar.timeInMillis = saved else calendar.set(1990, Calendar.JANUARY, 1)
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        yearValues = (FIRST_YEAR..thisYear).map { it.toString() }.toTypedArray()
        monthValues = (1..12).map { it.toString() }.toTypedArray()
        yearIndex = (calendar.get(Calendar.YEAR) - FIRST_YEAR).coerceIn(0, thisYear - FIRST_YEAR)
        monthIndex = calendar.get(Calendar.MONTH)
        dayValues = daysOf(yearIndex, monthIndex)
        dayIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1
        show(manager)
    }

    /** A month or year wheel moved ([which] 2 or 3): the day wheel gets that month's days, keeping the day if it fits. */
    fun onConfirm(which: Int) {
        monthIndex = monthPicker?.value ?: monthIndex
        yearIndex = yearPicker?.value ?: yearIndex
        val days = daysOf(yearIndex, monthIndex)
        dayIndex = (dayPicker?.value ?: dayIndex).coerceAtMost(days.size - 1)
        dayValues = days
        fill(dayPicker, days, dayIndex)
    }

    private fun daysOf(yearIdx: Int, monthIdx: Int): Array<String> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(FIRST_YEAR + yearIdx, monthIdx, 1)
        return (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toString() }.toTypedArray()
    }

    private fun fill(picker: NumberPickerView?, values: Array<String>?, index: Int) {
        if (picker == null || values == null) return
        picker.setDisplayedValues(values)
        picker.minValue = 0
        picker.maxValue = values.size - 1
        picker.value = index
    }

    companion object {
        const val FIRST_YEAR = 1900

        /** The number a wheel's result shows. */
        @JvmStatic
        fun valueAt(result: SelectionResult): Int = result.contents?.getOrNull(result.index)?.toIntOrNull() ?: 0
    }
}
