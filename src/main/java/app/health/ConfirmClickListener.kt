/*
 * Handles a dialog's confirm button. It logs an analytics event, starts PermissionDialogCoroutine
 * with the given launcher, which takes a set of strings, then runs the caller's onConfirm callback
 * and dismisses the dialog, in that order.
 */
package app.health

import app.bundle.BundleFactory
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ConfirmClickListener(private val activity: FragmentActivity, private val onConfirm: () -> Unit, private val target: androidx.activity.result.ActivityResultLauncher<Set<String>>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val event = StringDecoder.decode("", "")
        val applicationContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logEvent(
            applicationContext,
            BundleFactory.create("", "", applicationContext, "", ""),
            event
        )
        // Launched in lifecycleScope, so the coroutine is cancelled if the activity is destroyed;
        // launch returns at once, so onConfirm and the dismiss can run before the coroutine
        // finishes.
        activity.lifecycleScope.launch { PermissionDialogCoroutine(activity, target).invokeSuspend() }
        onConfirm()
        dialog.dismiss()
    }
}
