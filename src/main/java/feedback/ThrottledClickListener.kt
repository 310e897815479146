package feedback

import actions.ActivityAction
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.feedback2.ReasonAdapter
import java.util.Calendar
import kotlin.math.abs

abstract class ThrottledClickListener : View.OnClickListener {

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
        // Any subclass other than FeedbackActivity.a throws ClassCastException here.
        val listener = this as FeedbackActivity.a
        val feedbackListener = FeedbackActivity.C
        val activity = listener.`this$0`
        // With no listener nothing is sent, yet the click still counts for throttling.
        if (feedbackListener != null) {
            activity.C()
            val darkMode = activity.D()
            // Resource id chosen by dark mode
            FeedbackActivity.D = if (darkMode) 2131952784 else 2131952786
            val sender = activity.C()
            val reasons = (activity.u.value as ReasonAdapter).items
            val attachments = activity.B
            val inputReason = activity.d.value as EditText
            sender.sendFeedback(activity, reasons, attachments, inputReason, feedbackListener, ActivityAction(activity, 8))
        }
    }

    private companion object {
        private const val throttleInterval: Long = 1000L
    }
}
