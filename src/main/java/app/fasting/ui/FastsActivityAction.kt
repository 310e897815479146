/*
 * Resets the fasting plan manager, passing the activity and a null second argument, when the fasts
 * page has a view model. It then logs an analytics event either way.
 */
package app.fasting.ui

import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.events.EventBuilder
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

class FastsActivityAction(
    private val activity: FragmentActivity,
    private val page: FastsFragment

) : () -> Unit {

    override fun invoke() {

        val a = activity


        // The view model check guards only the reset; the log below runs even when the page has
        // none.
        if (page.viewModel != null) {

            FastingPlanManager
                .getInstance(a)
                .reset(a, null)
        }

        AnalyticsEvents.logItemWithSuffix(
            a,
            StringDecoder.decode("", ""),
            EventBuilder.buildItem("", "", a, "context", "setItem")
        )
    }
}
