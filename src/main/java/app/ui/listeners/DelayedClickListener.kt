package app.ui.listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.signature.SignatureVerifier
import app.text.StringDecoder
import signaturecheck.AppSignatureCheck
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment

/**
 * The custom-plan page's insight label (kind 1): opens the insights tab and logs, as the same view (same id) on
 * the quick-plan page does (app.fasting.ui.ItemClickListener).
 */
class DelayedClickListener(
    private val kind: Int,
    private val activity: FragmentActivity,
    private val fragment: CustomPlanProcessingAfterFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        AppSignatureCheck.verifySignature(activity)
        SignatureVerifier.verifySignature(activity)
        if (activity is MainActivity) {
            activity.onInsightClick()
        }
        fragment.trackEvent(StringDecoder.decode("", ""))
        val setItem = StringDecoder.decode("", "")
        AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$setItem")
    }
}
