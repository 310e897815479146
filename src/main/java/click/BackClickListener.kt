package click

import android.view.View
import app.picker.BaseItemPickerFragment

/** The back buttons of the picker dialogs, by [kind]; 1: the item picker's back arrow closes it. */
class BackClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as BaseItemPickerFragment).dismiss()
    }
}
