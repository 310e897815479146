/*
 * Handles a tap on the custom plan page. It first runs two integrity checks against the host
 * activity and then, if the page has a summary view model, cancels the current fasting plan. It
 * finishes by logging a click analytics event.
 */
package app.fasting.ui

import app.analytics3.AnalyticsEvents
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guard.IntegrityGuard
import app.prefs.FastingPlanManager
import app.events.EventBuilder
import security2.Integrity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import app.text.StringDecoder
import app.fasting.viewmodel2.FastingSummaryViewModel

class ActivityClickListener(private val activity: FragmentActivity, private val page: CustomPlanProcessingAfterFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = this.activity
        IntegrityGuard.verifyIntegrity(context) // the check pair its twin (ConditionalClickListener) runs
        Integrity.verifySignature(context)
        // The view model is used only as a gate here: when the page has none, no plan is
        // cancelled, but the event below is still logged.
        if ((this.page.viewModel as FastingSummaryViewModel?) != null) {
            FastingPlanManager.Companion.getInstance(context).cancel(context)
        }
        val str = "setItem"
        val item = EventBuilder.build("", "", context, "context", str)
        // The logged name is "click_" followed by whatever EventBuilder.build returns for these
        // arguments.
        AnalyticsEvents.logItemWithSuffix(context, StringDecoder.decode("", ""), "click_" + item)
    }
}
