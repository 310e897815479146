/*
 * Handles a tap on the check control of a food search result by toggling that entry's checked
 * state through the activity's view model. When the tap newly checks an entry on tab 0, it also
 * logs an analytics event and reports the click to the activity.
 */
package app.food.listeners

import android.view.View
import app.analytics3.AnalyticsEvents
import app.model.FoodEntry
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import kotlin.Function4

class FoodSearchCheckClick(val activity: FoodSearchActivity)
    : Function4<View, Int, Int, FoodEntry?, Unit> {
    override fun invoke(view: View, position: Int, tab: Int, item: FoodEntry?) {
        // The position indexes the item's badges, and the badge read here is the one that gets
        // toggled.
        val badge = item?.badges?.get(position)
        val isChecked = badge?.isChecked ?: false
        // Passes the inverted current state, so an unchecked badge becomes checked and a checked
        // one becomes unchecked.
        activity.viewModel?.onItemChecked(badge?.id ?: "", tab, badge?.key
        ?: "", !isChecked)

        if (!isChecked && tab == 0) {
            if (badge != null && true != activity.viewModel?.emptyState?.value) { // 不为empty
                AnalyticsEvents.logListEventWithSuffix(
                    "logFood",
                    listOf("method", "meal"),
                    listOf(
                        when (badge.source) {
                            // Badge source codes map to analytics labels, and any code other than
                            // 0, 3 or 4 is reported as "barcode".
                            0 -> "search"
                            3 -> "CustomFood"
                            4 -> "QuickLog"
                            else -> "barcode"
                        },
                        // meal type is 1-based
                        when ((activity.viewModel?.mealType?.value ?: 0) - 1) {
                            // A mealType of 2 gives index 1 here; a missing mealType becomes 0,
                            // then -1, and falls to the else branch.
                            0 -> StringDecoder.decode("", "")
                            1 -> StringDecoder.decode("", "")
                            2 -> StringDecoder.decode("", "")
                            3 -> StringDecoder.decode("", "")
                            else -> StringDecoder.decode("", "")
                        }
                    )
                )
            }
            // This runs for every newly checked entry on tab 0, even when the analytics event
            // above was skipped.
            activity.trackSearchClick(position, tab, true)
        }
    }
}
