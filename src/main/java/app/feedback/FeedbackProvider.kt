/*
 * Customizes the feedback page: it supplies hint strings, decides whether the submit button is
 * clickable, and loads screenshot thumbnails with Glide. It logs an analytics event on every
 * submit and when the page is closed by the back button. A submit with a selected reason but no
 * text or screenshot is deferred instead of going to the base submit.
 */
package app.feedback

import app.bundle.BundleFactory
import app.text.StringDecoder
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.analytics3.AnalyticsEvents
import app.feedback2.FeedbackPageConfig
import app.feedback2.ReasonItem
import app.feedback.FeedbackTaskRunnable as DelayedFeedbackAction
import app.feedbackstate.FinishType
import app.feedbackstate.SubmitButtonState
import app.ui.MiscSupplier
import com.bumptech.glide.Glide
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class FeedbackProvider : FeedbackPageConfig() {

    override fun getHintText(activity: FeedbackActivity): String {
        return activity.getString(R.string.compose_feedback)
    }

    override fun resolveButtonState(
        activity: FeedbackActivity,
        reasonList: ArrayList<ReasonItem>,
        screenshots: ArrayList<Uri>,
        feedBackText: EditText
    ): SubmitButtonState {
        // The loop keeps going after the first selected reason, but the result is only whether at
        // least one is selected.
        var anyReasonSelected = false
        for (reason in reasonList) {
            if (reason.selected) {
                anyReasonSelected = true
            }
        }

        // Any one of a screenshot, non-blank text or a selected reason makes the button clickable;
        // text of only spaces trims to empty, so with no reason and no screenshot it gives
        // VISIBLE_NOCLICK.
        if (!screenshots.isEmpty() || !TextUtils.isEmpty(
                feedBackText.text.trim()) || anyReasonSelected
        ) {
            return SubmitButtonState.VISIBLE
        } else {
            return SubmitButtonState.VISIBLE_NOCLICK
        }
    }

    override fun getMinLengthHint(activity: FeedbackActivity): String {
        return activity.getString(R.string.minimum_length)
    }

    override fun submitFeedback(
        activity: FeedbackActivity,
        reasonItems: ArrayList<ReasonItem>,
        screenshots: ArrayList<Uri>,
        feedBackText: EditText,
        listener: FeedbackListener,
        callback: MiscSupplier
    ) {
        val applicationContext = FastingApp.getInstance().applicationContext
        val itemId = BundleFactory.build("", "", applicationContext, "", "")
        val appContext = FastingApp.getInstance().applicationContext
        // The analytics event is logged before any branch is taken, so it is recorded even when
        // submission is deferred.
        AnalyticsEvents.logEvent(appContext, BundleFactory.build("", "", appContext, "", ""), itemId)
        var anyReasonSelected = false
        for (reason in reasonItems) {
            if (reason.selected) {
                anyReasonSelected = true
            }
        }

        // Both the no-reason case and the reason-with-content case go straight to the base submit;
        // only the reason-only case is deferred.
        if (anyReasonSelected) {
            if (screenshots.isEmpty() && TextUtils.isEmpty(
                    feedBackText.text.trim()
                )
            ) {
                // Reason picked but no text or screenshot: post the delayed action instead of submitting
                feedBackText.postDelayed(DelayedFeedbackAction(0, this, activity), 500L)
            } else {
                super.submitFeedback(activity, reasonItems, screenshots, feedBackText, listener, callback)
            }
        } else {
            super.submitFeedback(activity, reasonItems, screenshots, feedBackText, listener, callback)
        }
    }

    override fun closeFeedback(activity: FeedbackActivity, type: FinishType) {
        // The base close runs first, and the event below is logged only for the two
        // back-navigation finish types.
        super.closeFeedback(activity, type)
        if (TextUtils.equals(type.typeName, "back_button") || TextUtils.equals(
                type.typeName, "back_on_key_down"
            )
        ) {
            val applicationContext = FastingApp.getInstance().applicationContext
            val itemId = BundleFactory.build("", "", applicationContext, "", "")
            val appContext = FastingApp.getInstance().applicationContext
            AnalyticsEvents.logEvent(appContext, BundleFactory.build("", "", appContext, "", ""), itemId)
        }
    }

    override fun loadPhoto(context: Context, data: Uri, view: ImageView) {
        // The placeholder drawable stays in the view until the image at the Uri has loaded.
        Glide.with(context).load(data)
            .placeholder(R.drawable.uxsdk_feedback_doc_default_img)
            .into(view)
    }
}
