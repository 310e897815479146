package click

import android.view.View
import app.picker.BaseItemPickerFragment

/**
 * The confirm buttons of the picker dialogs, by [kind]; 1: the item picker hands the key of the
 * selected item ("" when none) to its onItemSelected, which closes the sheet.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val picker = target as BaseItemPickerFragment
        val key = picker.items.firstOrNull { it.selected }?.key ?: ""
        picker.onItemSelected?.invoke(key)
    }
}
