package app.scroll

import app.picker.DateTimePickerFragment
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

/**
 * Scroll listener of a 12-hour wheel (indexes 0..11 show 1..12): passing between 11 and 12 flips AM/PM.
 * [kind] selects the picker [target] is.
 */
class ScrollingValueListener(val target: Any, val kind: Int) : NumberPickerView.OnValueChangeListenerInScrolling {
    override fun onValueChangeInScrolling(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        if ((oldVal != 11 || newVal != 10) && (oldVal != 10 || newVal != 11)) return
        when (kind) {
            1 -> (target as DateTimePickerFragment).ampmPicker?.let { it.value = if (it.value == 0) 1 else 0 }
        }
    }
}
