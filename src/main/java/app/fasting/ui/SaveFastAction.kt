/*
 * When invoked, resets the plan through FastingPlanManager only if the fragment currently has a
 * view model, then logs an analytics event in either case.
 */
package app.fasting.ui

import app.analytics3.AnalyticsEvents
import androidx.fragment.app.FragmentActivity
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

class SaveFastAction(
    private val activity: FragmentActivity,
    private val fragist: FastsFragment2
) : () -> Unit {

    override fun invoke() {
        fragist.viewModel?.let {
            FastingPlanManager.getInstance(activity).reset(activity, null)
        }
        AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }
}
