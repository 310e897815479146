/*
 * Handles a change on the year wheel by rebuilding the day list for the new year and current
 * month, then swapping that list into the day wheel held in the fragment's `hourPicker`. It clamps
 * the remembered day index to the new range and writes the year index and day list back to the
 * fragment. After a 200 ms delay it asks the fragment to refresh the selected date.
 */
package app.guide

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class NumberPickerListener(val birthdayPickerFragment2: BirthdayPickerFragment2) :
    NumberPickerView.ValueListener {

    override fun onValueChange(
        picker: NumberPickerView?,
        value: Int
    ) {
        // `monthIndex` is zero-based, so one is added before it is passed as the month.
        val dayValues = BirthdayPickerFragment2.buildDayValues(
            birthdayPickerFragment2.getYearValue(value), birthdayPickerFragment2.monthIndex + 1
        );

        // Keeps the day inside the new list, for example a `dayIndex` of 30 with 28 entries
        // becomes 27.
        val val2 = if (birthdayPickerFragment2.dayIndex > dayValues.size - 1) (dayValues.size - 1) else birthdayPickerFragment2.dayIndex
        birthdayPickerFragment2.binding?.hourPicker?.apply {
            // The wheel is moved to the first entry before its values and range are replaced.
            currentIndex = 0
            selectedIndex = 0
        }
        val hourPicker = birthdayPickerFragment2.binding?.hourPicker!!
        hourPicker.setDisplayedValues(dayValues)
        hourPicker.minValue = 0
        hourPicker.maxValue = dayValues.size - 1

        birthdayPickerFragment2.dayIndex = val2
        birthdayPickerFragment2.binding?.hourPicker?.setValue(val2)

        birthdayPickerFragment2.yearIndex = value
        birthdayPickerFragment2.days = dayValues

        // `picker` must be non-null here, otherwise `!!` throws after the fragment state has
        // already been updated.
        picker!!.postDelayed({
            birthdayPickerFragment2.refreshSelectedDate()
        }, 200)
    }
}
