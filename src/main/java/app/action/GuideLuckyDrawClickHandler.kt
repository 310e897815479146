/*
 * Logs an analytics item for a click, then opens the lucky-draw guide activity with false as its
 * flag.
 */
package app.action

import app.bundle.BundleFactory
import app.text.StringDecoder
import android.view.View
import app.analytics3.AnalyticsEvents
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

class GuideLuckyDrawClickHandler : (View) -> Unit {

    override fun invoke(view: View) {
        val context = view.context
        // The item id is resolved against the clicked view's context, while the event itself is
        // logged against the application context.
        val itemId = BundleFactory.decodeWithContext("", "", context, "", "")
        val applicationContext = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logItemWithSuffix(
            applicationContext,
            BundleFactory.decodeWithContext("", "", applicationContext, "", ""),
            itemId
        )
        GuideLuckyDrawActivity.start(view.context, false)
    }
}
