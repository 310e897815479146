package app.animation.util

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.hideKeyboard

/**
 * Closes the keyboard of the calorie budget field when the user presses "done" on it.
 */
class EditorActionListener(val activity: Activity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        view.hideKeyboard()
        view.clearFocus()
        return true
    }
}
