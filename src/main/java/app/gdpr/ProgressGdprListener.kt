/*
 * Shows a non-cancelable loading dialog while a GDPR settings operation runs, closes it when the
 * operation ends, and toasts an error on failure. The dialog lives in a Ref box shared with the
 * caller, so onStart, onComplete and the caller all see the same instance.
 */
package app.gdpr

import android.app.ProgressDialog
import android.widget.Toast
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.PrivacyActivity
import kotlin.jvm.internal.Ref
import settings.SettingListener

class ProgressGdprListener(
    val dialogRef: Ref.ObjectRef<ProgressDialog>,
    val activity: PrivacyActivity
) : SettingListener {

    override fun onStart() {
        val dialog = dialogRef.element
        // A dialog already in the box means one is showing, so a second one is not created.
        if (dialog != null) {
            return
        }
        
        val activity = this.activity
        if (activity.isDestroyed) {
            return
        }
        
        val progressDialog = ProgressDialog(activity)
        val message = activity.getString(R.string.loading)
        progressDialog.setMessage(message)
        progressDialog.setCancelable(false)
        progressDialog.show()
        
        dialogRef.element = progressDialog
    }

    override fun onComplete(success: Boolean) {
        val dialog = dialogRef.element
        try {
            // Dismiss errors are printed, not thrown, so the failure toast can still run.
            dialog?.dismiss()
            dialogRef.element = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        val activity = this.activity
        if (activity.isDestroyed) {
            return
        }
        
        if (!success) {
            val message = activity.getString(R.string.something_went_wrong)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
