/*
 * Opens food search for the view holder's timestamp when tapped and logs an analytics event. The
 * tap is dropped if the fragment has no activity.
 */
package app.action

import android.content.Context
import android.view.View
import app.analytics3.AnalyticsLogger
import app.flow.HomeDailyFragment
import app.action.ItemViewHolder as DailyCalorieCounterViewHolder
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

class FoodSearchClickAction(
    private val host: HomeDailyFragment,
    private val pageState: DailyCalorieCounterViewHolder
) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        val context = host.activity ?: return
        FoodSearchActivity.DEFAULT_VALUE
        FoodSearchActivity.Launcher.start(context, 0, pageState.timestamp, false, 0x1A)
        var label = StringDecoder.decode("", "")
        // The event is logged only after the launch call, so a detached fragment logs nothing.
        AnalyticsLogger.logItemEvent(label)
    }
}
