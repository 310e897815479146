/*
 * Handles the permission dialog's callbacks for the scan screen. A checked change runs onConfirm.
 * An items change shows one of two snackbars, depending on the negative flag, and then runs
 * onFinished.
 */
package valtaria.weightloss.fastingtracker.yazio.page.scan

import android.view.View
import app.callbacks2.ActivityAction
import app.util.callbacks.ChangeListener
import app.util2.AppUtils
import app.util2.SnackbarUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.util.ArrayList

class ScanPermissionListener(
    val onConfirm: () -> Any?,
    val activity: BindingActivity<*, *>,
    val onFinished: ActivityAction?
) : ChangeListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        onConfirm.invoke()
    }

    /**
     * The negative path shows its message without a parent view and opens the system app settings.
     * The other path anchors its snackbar to the content view. Either way, onFinished runs last if
     * it was supplied.
     */
    override fun onItemsChanged(items: ArrayList<*>, negative: Boolean) {
        if (negative) {
            // show message and open the app settings
            val message = activity.getString(R.string.resource_page_1)
            SnackbarUtils.showSnackbar(null, message)
            AppUtils.openAppSettings(activity)
        } else {
            val parentView = activity.window.decorView.findViewById<View>(android.R.id.content)
            val message = activity.getString(R.string.resource_page_2)
            SnackbarUtils.showSnackbar(parentView, message)
        }
        onFinished?.invoke()
    }
}
