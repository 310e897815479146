package app.picker

import android.view.View

/** Confirm click of a picker; [kind] selects the picker [target] is. */
class ConfirmClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val picker = target as TitledPickerFragment
                picker.listener.onConfirm(picker.pickedHour(), picker.minutePicker?.value ?: 0)
                picker.dismiss()
            }
        }
    }
}
