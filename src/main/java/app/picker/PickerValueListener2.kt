/*
 * On every value change, posts an ActionRunnable for host and the picker to run 200 ms later; a
 * null picker throws.
 */
package app.picker

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class PickerValueListener2(private val host: DateTimePickerFragment2) : NumberPickerView.ValueListener {

    override fun onValueChange(picker: NumberPickerView?, newValue: Int) {
        picker!!.postDelayed(ActionRunnable(0, host, picker), 200)
    }
}
