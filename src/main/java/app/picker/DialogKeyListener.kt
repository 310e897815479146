/*
 * Forwards each dialog key event to the owner's current keyHandler, and returns false (not
 * handled) when none is set.
 */
package app.picker

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(val owner: KeyDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return owner.keyHandler?.invoke(dialog, keyCode, event) ?: false
    }
}
