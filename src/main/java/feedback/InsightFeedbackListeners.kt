package feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.insight.Analytics
import app.insight.FontProvider
import app.insight.InsightPrefs
import app.ui.ClickHandler2
import com.google.android.insight.ui.feedack.InsightFeedbackDialogActivity
import valtaria.weightloss.fastingtracker.yazio.R

// The listeners the insight feedback dialog sets in onCreate. Option five and Send are the merged handlers' cases
// (ClickHandler2 1, app.ui.click.ClickHandler 0); options one to four toggle their row as option five does.

/** The blank area above the panel: closes the dialog. */
class TopClickListener(private val activity: InsightFeedbackDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}

/** The close icon: closes the dialog. */
class CloseClickListener(private val activity: InsightFeedbackDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}

class OptionOneClickListener(private val activity: InsightFeedbackDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        toggleOption(activity, activity.optionOneChecked, activity.icon1, activity.label1, 1) { activity.optionOneChecked = it }
    }
}

class OptionTwoClickListener(private val activity: InsightFeedbackDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        toggleOption(activity, activity.optionTwoChecked, activity.icon2, activity.label2, 2) { activity.optionTwoChecked = it }
    }
}

class OptionThreeClickListener(private val activity: InsightFeedbackDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        toggleOption(activity, activity.optionThreeChecked, activity.icon3, activity.label3, 3) { activity.optionThreeChecked = it }
    }
}

class OptionFourClickListener(private val activity: InsightFeedbackDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        toggleOption(activity, activity.optionFourChecked, activity.icon4, activity.label4, 4) { activity.optionFourChecked = it }
    }
}

class OptionFiveClickListener(activity: InsightFeedbackDialogActivity) : View.OnClickListener by ClickHandler2(activity, 1)

class SendClickListener(activity: InsightFeedbackDialogActivity) : View.OnClickListener by app.ui.click.ClickHandler(activity, 0)

/** Keeps the input in sight: when the keyboard shrinks the scroll view, it scrolls to its end. */
class ScrollLayoutChangeListener(private val activity: InsightFeedbackDialogActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (oldBottom != 0 && bottom < oldBottom) {
            activity.scrollView.post { activity.scrollView.fullScroll(View.FOCUS_DOWN) }
        }
    }
}

/** Typed feedback counts as input for Send (updateSendButton). */
class FeedbackTextWatcher(private val activity: InsightFeedbackDialogActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = InsightFeedbackDialogActivity.updateSendButton(activity)
}

// Option five's toggle (ClickHandler2 1) for option [index]: the reason is logged when it gets checked.
private fun toggleOption(
    activity: InsightFeedbackDialogActivity, wasChecked: Boolean, icon: ImageView, label: TextView, index: Int,
    setChecked: (Boolean) -> Unit
) {
    if (!wasChecked) {
        Analytics.logEvent(activity, "insight_unhelp_reason", "" + activity.article.id + "_" + index)
    }
    val checked = !wasChecked
    setChecked(checked)
    icon.setImageResource(if (checked) R.drawable.ic_insight_checked else R.drawable.ic_insight_unchecked)
    val dark = InsightPrefs.getInstance().isDarkMode(activity)
    val colorRes = if (checked) {
        if (dark) R.color.insight_selected_text_dark else R.color.insight_selected_text_light
    } else {
        if (dark) R.color.insight_text_dark else R.color.insight_text_light
    }
    label.setTextColor(activity.resources.getColor(colorRes, null))
    label.setTypeface(if (checked) FontProvider.getInstance().getBoldTypeface() else FontProvider.getInstance().getRegularTypeface())
    InsightFeedbackDialogActivity.updateSendButton(activity)
}
