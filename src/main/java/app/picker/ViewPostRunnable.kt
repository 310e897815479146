package app.picker

/** Runs once the view is laid out; [kind] selects the action run on [target]. */
class ViewPostRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // fills the interval wheel (minutes, shown in hours) and selects the current interval; the title
                // follows the wheel (PickerLabelListener: "hour" at the second step, one hour)
                val dialog = target as NumberPickerDialog
                val picker = dialog.picker ?: return
                picker.setDisplayedValues(dialog.values.map { (it / 60.0).toBigDecimal().stripTrailingZeros().toPlainString() }.toTypedArray())
                picker.setMinValue(0)
                picker.setMaxValue(dialog.values.size - 1)
                picker.setValue(dialog.selectedIndex)
                picker.setOnValueChangeListenerInScrolling(PickerLabelListener(dialog))
            }
        }
    }
}
