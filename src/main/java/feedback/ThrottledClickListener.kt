package feedback

import app.ui.MiscSupplier
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.feedback2.ReasonAdapter
import java.util.Calendar
import kotlin.math.abs

/** The send button: throttled, it hands the page's reasons, photos and text to the page config. */
class ThrottledClickListener(val activity: FeedbackActivity) : View.OnClickListener {

    private var lastClickTime = 0L

    final override fun onClick(v: View) {
        // Ignore clicks that follow the previous one too quickly
        val currentClickTime = Calendar.getInstance().timeInMillis
        // abs makes a clock set backwards count by distance too; any click within 1000 ms of the
        // last accepted one is dropped.
        if (abs(currentClickTime - lastClickTime) <= throttleInterval) {
            return
        }

        // Updated only for accepted clicks: with clicks 600 ms apart, 0 passes, 600 drops, 1200
        // passes.
        lastClickTime = currentClickTime
        val feedbackListener = FeedbackActivity.launchConfig
        // With no listener nothing is sent, yet the click still counts for throttling.
        if (feedbackListener != null) {
            activity.getController()
            val darkMode = activity.isDarkTheme()
            // Resource id chosen by dark mode
            FeedbackActivity.DEFAULT_THEME = if (darkMode) 2131952784 else 2131952786
            val sender = activity.getController()
            val reasons = activity.reasonAdapter.items
            val attachments = activity.selectedPhotoUris
            val inputReason = activity.reasonInput
            sender.submitFeedback(activity, reasons, attachments, inputReason, feedbackListener, MiscSupplier(activity, 8))
        }
    }

    private companion object {
        private const val throttleInterval: Long = 1000L
    }
}
