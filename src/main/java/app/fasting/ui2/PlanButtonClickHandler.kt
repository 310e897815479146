/*
 * Handles a tap on a plan card's label4: it selects the plan through the adapter's onPlanSelected
 * callback, then logs an analytics event.
 */
package app.fasting.ui2

import android.view.View
import app.analytics3.AnalyticsLogger
import app.fasting.model.DetailModel
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

class PlanButtonClickHandler(
    val adapter: FastingPlanAdapter,
    val planItem: DetailModel
) : (View) -> Unit {

    override fun invoke(clickedView: View) {
        val model: DetailModel = planItem
        // Selection happens before logging, and the last logged value is the plan's key from
        // FastingPlanType.toKey.
        adapter.onPlanSelected(model.state.planType)

        // Log analytics event
        AnalyticsLogger.logEventWithLists(
            StringDecoder.decode("", ""),
            listOf<String>(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            listOf<String>(StringDecoder.decode("", ""), FastingPlanType.toKey(model.state.planType))
        )
    }
}
