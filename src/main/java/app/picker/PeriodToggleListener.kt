package app.picker

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

/**
 * Flips the period picker between 0 and 1 whenever a picked value moves between 10 and 11.
 */
class PeriodToggleListener(private val owner: FastingPlanFragment) : NumberPickerView.OnValueChangeListenerInScrolling {
    override fun onValueChangeInScrolling(picker: NumberPickerView, oldValue: Int, newValue: Int) {
        val from11To10 = oldValue == 11 && newValue == 10
        val from10To11 = oldValue == 10 && newValue == 11
        if (from11To10 || from10To11) {
            owner.pickerPeriod.value = if (owner.pickerPeriod.value == 0) 1 else 0
        }
    }
}
