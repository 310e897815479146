/*
 * Closes the owning tips dialog when the back key arrives and consumes it; any other key returns
 * false and passes on.
 */
package app.picker

import android.content.DialogInterface
import android.view.KeyEvent

/** The back key closes [owner]. */
class ExitKeyListener(val owner: HomeFreeTipsDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        owner.dismiss()
        return true
    }
}
