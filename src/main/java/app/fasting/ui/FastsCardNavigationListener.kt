/*
 * Responds to a tap on a fasts card by logging a click event whose suffix comes from EventBuilder.
 * It then runs the backup and premium helpers, opens the page's add sheet and finally logs a page
 * event through FastsFragment.logEvent.
 */
package app.fasting.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.common.FeatureFlags
import app.events.EventBuilder
import app.helpers.ActivityHelperG
import app.helpers.ActivityHelperP
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

class FastsCardNavigationListener(
    private val activity: FragmentActivity,
    private val page: FastsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {

        val a = activity

        val phase = FastingPlanManager
            .getInstance(a)
            .phase

        // The flag is read from the plan manager's current phase on every click, so a phase change
        // between taps switches the branch.
        if (FeatureFlags.isEnabled(phase)) {

            val key = StringDecoder.decode("", "")

            AnalyticsEvents.logItemWithSuffix(
                a,
                key,
                "click_${EventBuilder.buildItem("", "", a, "context", "setItem")}"
            )

        } else {

            val key = StringDecoder.decode("", "")

            AnalyticsEvents.logItemWithSuffix(
                a,
                key,
                "click_${EventBuilder.buildItem("", "", a, "context", "setItem")}"
            )
        }

        // The helpers run after the click is logged and before the sheet is shown, so a failure in
        // them leaves the click logged but no sheet open.
        ActivityHelperG.checkBackup(a)
        ActivityHelperP.checkPremium(a)

        page.showAddSheet()

        FastsFragment.logEvent(
            StringDecoder.decode("", "")
        )
    }
}
