package app.picker

import android.view.View

/** Cancel click of a picker; [kind] selects the picker [target] is. */
class CancelClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val picker = target as TitledPickerFragment
                picker.listener.onCancel()
                picker.dismiss()
            }
        }
    }
}
