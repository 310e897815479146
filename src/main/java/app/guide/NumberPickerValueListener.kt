/*
 * When the month picker changes, this listener rebuilds the day picker for the chosen year and
 * month and moves the selected day into the new range.
 */
package app.guide

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class NumberPickerValueListener(val f: BirthdayPickerFragment2) : NumberPickerView.ValueListener {
    override fun onValueChange(picker: NumberPickerView?, newVal: Int) {
        val yearIdx = f.binding?.periodPicker?.value ?: 0
        val year = f.getYearValue(yearIdx)
        // newVal is the month's zero-based index, so newVal 1 passes 2.
        val newDays = BirthdayPickerFragment2.buildDayValues(year, newVal + 1)

        // For example, day index 30 with 28 new values becomes 27.
        var targetDayIdx = f.dayIndex.coerceAtMost(newDays.size - 1)
        f.monthIndex = newVal
        f.days = newDays

        f.binding?.hourPicker?.apply {
            scrollOffsetY = 0
            firstVisibleIndex = 0
        }
        f.binding?.hourPicker!!.apply {
            displayedValues = newDays
            minValue = 0
            maxValue = newDays.size - 1
        }
        f.dayIndex = targetDayIdx
        f.binding?.hourPicker?.value = targetDayIdx

        // Sets the clamped day again 200 ms later, after the picker has taken its new range.
        picker!!.postDelayed({
            f.binding?.hourPicker?.value = targetDayIdx
        }, 200)
    }
}
