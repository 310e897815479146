package app.picker

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class PickerValueListener(val owner: DateTimePickerFragment2) : NumberPickerView.ValueListener {
    override fun onValueChange(pickerView: NumberPickerView, value: Int) {
        // Check the range once the picker has stopped scrolling
        pickerView.postDelayed(ActionRunnable(0, owner, pickerView), 200L)
    }
}
