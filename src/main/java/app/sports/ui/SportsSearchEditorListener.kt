/*
 * Handles the keyboard's search or unspecified action by hiding the keyboard and consuming the
 * event; any other action returns false so default handling proceeds.
 */
package app.sports.ui

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.hideKeyboard
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

class SportsSearchEditorListener(private val activity: SportsSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        with(SportsSearchActivity.launcher) {
            val shouldHandle = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
            if (shouldHandle) {
                val model = activity.viewModel
                if (model != null) {
                    val input = v?.text?.toString()
                    TextUtils.isEmpty(input)
                }
                // v is assumed non-null here; a null view with a handled action throws.
                v!!.hideKeyboard()
                return true
            }
            return false
        }
    }
}
