package app.fasting.ui

import app.analytics3.AnalyticsEvents
import android.view.View
import androidx.fragment.app.FragmentActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import app.signature.SignatureVerifier
import signaturecheck.AppSignatureCheck
import app.text.StringDecoder

/**
 * Handles a click that leads to insights. It first runs AppSignatureCheck and SignatureVerifier on
 * the activity, then calls onInsightClick if the activity is a MainActivity, and finally logs the
 * click through the fragment's logEvent and through AnalyticsEvents. With any other activity type,
 * only the checks and the two log calls happen.
 */
class ItemClickListener(
    private val activity: FragmentActivity,
    private val fragment: QuickPlanProcessingAfterFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        AppSignatureCheck.verifySignature(activity)
        SignatureVerifier.verifySignature(activity)
        if (activity is MainActivity) {
            activity.onInsightClick()
        }
        QuickPlanProcessingAfterFragment.logEvent(StringDecoder.decode("", ""))
        val setItem = StringDecoder.decode("", "")
        AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$setItem")
    }
}
