package app.widget

import android.content.Context
import android.graphics.Typeface
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import java.text.DateFormatSymbols
import java.util.Locale

/** Fills the wheel pickers of the time screens: number ranges, AM/PM and the wheel font. */
object NumberPickerUtils {

    /**
     * Shows the numbers [from]..[to] (two digits) as values 0..(to - from). Every wheel wraps around: the 12-hour
     * wheels, which get [circular] false, turn from 12 to 1 (FastingTimeSelectView and CreateRecordFastingTimeSelectView
     * act on their hour wheel going from 11 to 0).
     */
    @JvmStatic
    fun setRange(picker: NumberPickerView, from: Int, to: Int, circular: Boolean) {
        val values = Array(to - from + 1) { String.format(Locale.getDefault(), "%02d", from + it) }
        picker.setRecyclable(true)
        picker.displayedValues = values
        picker.minValue = 0
        picker.maxValue = values.size - 1
    }

    @JvmStatic
    fun setupRange(picker: NumberPickerView, from: Int, to: Int, circular: Boolean) = setRange(picker, from, to, circular)

    /** AM (value 0) and PM (value 1). */
    @JvmStatic
    fun setupAmPm(picker: NumberPickerView) {
        val amPm = DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings
        picker.setRecyclable(false)
        picker.displayedValues = arrayOf(amPm[0], amPm[1])
        picker.minValue = 0
        picker.maxValue = 1
    }

    @JvmStatic
    fun setAmPmValues(picker: NumberPickerView) = setupAmPm(picker)

    @JvmStatic
    fun resetValues(picker: NumberPickerView) = setupAmPm(picker)

    @JvmStatic
    fun resetPicker(picker: NumberPickerView) = setupAmPm(picker)

    @JvmStatic
    fun setupCircular(picker: NumberPickerView) = setupAmPm(picker)

    @JvmStatic
    fun applyStyle(context: Context, picker: NumberPickerView) {
        picker.setContentTextTypeface(Typeface.create(context.getString(R.string.font_name_regular), Typeface.NORMAL))
    }

    @JvmStatic
    fun setupPicker(context: Context, picker: NumberPickerView) = applyStyle(context, picker)
}
