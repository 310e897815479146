/*
 * Runs one of two deferred actions chosen by kind. Kind 0 builds a FeedbackDialog for the
 * FeedbackActivity passed as param1, attaches a FeedbackDismissListener and shows it. Every other
 * kind logs param0 as an event name, with param1 as its Bundle, through Facebook's
 * InternalAppEventsLogger. The casts expect callers to pass exactly these types, and a mismatch
 * throws ClassCastException.
 */
package app.feedback

import android.os.Bundle
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import com.facebook.appevents.InternalAppEventsLogger
import app.fensatix.FensaTix
import app.feedback2.FeedbackDismissListener
import com.facebook.FacebookSdk
import ui.dialog.FeedbackDialog

class FeedbackTaskRunnable(val kind: Int, val param0: Any?, val param1: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fs = param1 as FeedbackActivity
                val feedbackDialog = FeedbackDialog.Builder.build(fs)
                feedbackDialog.setOnDismissListener(FeedbackDismissListener(fs))
                // Showing a dialog has to happen on the UI thread, so this branch must be posted
                // there.
                feedbackDialog.show()
            }
            else -> {
                val str = param0 as String?
                val bundle = param1 as Bundle?
                if (!FensaTix.isReported(InternalAppEventsLogger::class.java)) {
                    try {
                        InternalAppEventsLogger(FacebookSdk.getApplicationContext(), null as String?)
                            .logEventImplicitly(str, bundle)
                    } catch (th: Throwable) {
                        FensaTix.reportThrowable(InternalAppEventsLogger::class.java, th)
                    }
                }
            }
        }
    }
}
