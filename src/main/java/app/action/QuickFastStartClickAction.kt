/*
 * Starts the quick fast screen for the plan type given at construction, passing a decoded label as
 * the last argument. Nothing happens if the fragment is detached.
 */
package app.action

import android.content.Context
import android.view.View
import app.flow.HomeDailyFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity

class QuickFastStartClickAction(
    private val host: HomeDailyFragment,
    private val planType: FastingPlanType
) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        val context = host.activity ?: return
        QuickFastStartActivity.pendingCallback
        var label = StringDecoder.decode("", "")
        QuickFastStartActivity.start(context, true, planType, label)
    }
}
