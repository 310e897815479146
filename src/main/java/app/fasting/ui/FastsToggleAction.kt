/*
 * Finishes the current fast through the plan manager, passing false, when the fasts page has a
 * view model. It logs an analytics event whether or not the finish ran.
 */
package app.fasting.ui

import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.events.EventBuilder
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

class FastsToggleAction(
    private val activity: FragmentActivity,
    private val page: FastsFragment
) : () -> Unit {

    override fun invoke() {

        val a = activity

        // Only the finish call depends on the view model; the event is logged unconditionally.
        if (page.viewModel != null) {

            FastingPlanManager
                .getInstance(a)
                .finish(a, false)
        }

        AnalyticsEvents.logItemWithSuffix(
            a,
            StringDecoder.decode("", ""),
            EventBuilder.buildItem("", "odgZwy88", a, "context", "setItem")
        )
    }
}
