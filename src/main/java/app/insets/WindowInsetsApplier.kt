/*
 * Handles window insets in one of two ways chosen by mode. Mode 0 passes them to
 * PolicyActivity.handleWindowInsets. Any other mode fits a ModalDialog's contents view: the bottom
 * inset becomes bottom padding and the side insets become margins.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import app.ezhealth.common.core.activity.PolicyActivity
import valtaria.weightloss.fastingtracker.yazio.R
import modal.ModalDialog
import modal.ModalDialogBase
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsApplier(
    val capturedObj: Any,
    val mode: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        if (mode == 0) {
            val activity = capturedObj as PolicyActivity
            return PolicyActivity.handleWindowInsets(activity, view, windowInsets)
        } else {
            val dialog = capturedObj as ModalDialogBase
            val systemInsets = windowInsets.getInsets(135)
            var targetView: View = view
            // Falls back to the view the listener is attached to when the dialog has no contents
            // view.
            val foundView = (dialog as ModalDialog).findViewById<View>(R.id.contents)
            if (foundView != null) {
                targetView = foundView
            }
            // A 48 px bottom inset sets bottom padding to 48 px, replacing the old value, while
            // the other paddings stay.
            targetView.setPadding(
                targetView.paddingLeft,
                targetView.paddingTop,
                targetView.paddingRight,
                systemInsets.bottom
            )
            // Requires margin layout params from the parent; reassigning them below makes the view
            // lay out again.
            val params = targetView.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = systemInsets.left
            params.rightMargin = systemInsets.right
            targetView.layoutParams = params
            return windowInsets
        }
    }
}
