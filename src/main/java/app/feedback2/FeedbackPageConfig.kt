/*
 * Holds the overridable rules of the feedback page: which hint to show, when the submit button is
 * clickable, how photos load, and how the form becomes a FeedbackInfo sent through a
 * FeedbackListener. Each decision takes the page's current reason list, photo URIs and text field
 * as arguments and is recomputed on every call. The only state kept here is whether the photo hint
 * was dismissed. Subclasses change behaviour by overriding the open members.
 */
package app.feedback2

import android.content.Context
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import com.bumptech.glide.Glide
import app.feedback.FeedbackListener
import feedback.FeedbackInfo
import app.feedbackstate.SubmitButtonState
import app.feedbackstate.FinishType
import valtaria.weightloss.fastingtracker.yazio.R
import org.json.JSONArray
import app.ui.MiscSupplier

open class FeedbackPageConfig {

    /** Which hint the page shows: the reason one, the photo one, or none. */
    enum class ButtonState {
        REASON_REQUIRED,
        PHOTO_REQUIRED,
        NORMAL
    }

    /** The page offers photos. */
    open val isPhotoEnabled: Boolean = true

    /** A reason must be picked before sending. */
    open val isReasonRequired: Boolean = false

    private var photoHintHidden = false

    /** The user closed the photo hint; it stays away. */
    open fun hidePhotoHint() {
        photoHintHidden = true
    }

    /**
     * The reason check comes first. With a reason required and none picked, REASON_REQUIRED wins
     * even when no photo is added. The photo hint shows only while photos are enabled, the hint
     * has not been dismissed and the URI list is empty.
     */
    open fun getButtonState(
        context: FeedbackActivity,
        reasonList: ArrayList<ReasonItem>,
        uriList: ArrayList<Uri>,
        inputEditText: EditText
    ): ButtonState = when {
        isReasonRequired && reasonList.none { it.selected } -> ButtonState.REASON_REQUIRED
        isPhotoEnabled && !photoHintHidden && uriList.isEmpty() -> ButtonState.PHOTO_REQUIRED
        else -> ButtonState.NORMAL
    }

    open fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .placeholder(R.drawable.bg_f5)
            .into(imageView)
    }

    open fun getHintText(context: FeedbackActivity): String {
        return context.getString(R.string.feedback_input_hint)
    }

    open fun getMinLengthHint(context: FeedbackActivity): String {
        val format = context.getString(R.string.feedback_input_tips)
        // The 6 inserted here is the same minimum length that resolveButtonState checks.
        return String.format(format, "6")
    }

    open fun closeFeedback(feedbackActivity: FeedbackActivity, finishType: FinishType) {
        // The default finishes the activity for every finishType.
        feedbackActivity.finish()
    }

    /**
     * Selected reasons play no part in this check. One photo, or at least 6 characters after
     * trimming, makes the button clickable. For example, "  hello  " trims to 5 characters and
     * stays VISIBLE_NOCLICK.
     */
    open fun resolveButtonState(
        context: FeedbackActivity,
        reasonList: ArrayList<ReasonItem>,
        uriList: ArrayList<Uri>,
        inputEditText: EditText
    ): SubmitButtonState {
        // 添加图片，或者，输入文字满6个即可提交
        val hasPhoto = uriList.isNotEmpty()
        val hasText = inputEditText.text.trim().length >= 6
        return if (hasPhoto || hasText) {
            SubmitButtonState.VISIBLE
        } else {
            SubmitButtonState.VISIBLE_NOCLICK
        }
    }

    open fun submitFeedback(
        feedbackActivity: FeedbackActivity,
        reasonList: ArrayList<ReasonItem>,
        uriList: ArrayList<Uri>,
        inputEditText: EditText,
        feedbackListener: FeedbackListener,
        feedbackEndListener : MiscSupplier
    ) {
        // There is one 0 or 1 entry per reason, in list order. Three reasons with only the second
        // picked give [0,1,0].
        val reasonBits = JSONArray()
        reasonList.forEach {
            reasonBits.put(if (it.selected) 1 else 0)
        }
        // The text is sent untrimmed, even though the length check trims it.
        val content = inputEditText.text.toString()
        feedbackListener.sendFeedback(
            feedbackActivity, FeedbackInfo(
                uriList, feedbackActivity, feedbackListener, content,
                reasonBits.toString(), feedbackEndListener
            )
        )
    }

}
