/*
 * Wraps a target object and a kind code into a no-argument function. On invoke it casts the target
 * to the type that kind expects and runs one action, returning a value or Unit. Kinds 0 to 6 have
 * their own branches, and every other code falls to the ResultActivity branch.
 */
package app.ui

import app.analytics3.AnalyticsEvents
import app.selnozo.BmrTimeCounter
import app.foodmodel.FoodSearchModel
import app.foodmodel.WeightPlanModelHolder
import foodsearch.FoodDetailViewModel
import app.food.search.FoodSearchViewModel
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFavoriteActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import java.util.Calendar

// No-argument callback that runs one of several actions on [target], chosen by [kind].
class DispatchFunction0(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any {
    /**
     * A target whose type does not match its kind makes the cast throw ClassCastException.
     */
    override operator fun invoke(): Any =
        when (this.kind) {
            // Kinds 0 and 5 return the dimension resource as a Float pixel value instead of Unit.
            0 -> {
                (this.target as HistoryChartAdapter)
                    .context
                    .resources
                    .getDimension(2131165747)
            }
            1 -> {
                // Kinds 1 and 2 return a new holder wrapping the target view model.
                FoodSearchModel(
                    this.target as FoodSearchViewModel,
                )
            }
            2 -> {
                WeightPlanModelHolder<Any?>(
                    this.target as FoodDetailViewModel,
                )
            }
            3 -> {
                val calendar =
                    Calendar.getInstance()
                // Field 11 is Calendar.HOUR_OF_DAY, so lastHour receives a value from 0 to 23. The
                // Calendar itself is returned as the result.
                val i =
                    calendar.get(11)
                (this.target as BmrTimeCounter).lastHour = i
                calendar
            }
            4 -> {
                (this.target as PremiumValuePointActivity).maybeShowDeal(
                    true,
                )
                Unit
            }
            5 -> {
                (this.target as ExploreFavoriteActivity)
                    .resources
                    .getDimension(2131165723)
            }
            6 -> {
                val str6 =
                    StringDecoder.decode(
                        "",
                        "",
                    )
                // Both the item name and its suffix come from decoded strings.
                AnalyticsEvents.logItemWithSuffix(
                    this.target as QuickFastStartActivity,
                    StringDecoder.decode(
                        "",
                        "",
                    ),
                    str6,
                )
                Unit
            }
            else -> {
                val str8 =
                    StringDecoder.decode(
                        "",
                        "",
                    )
                val resultActivity =
                    this.target as ResultActivity
                // The logged suffix is the decoded text prefixed with "discard_fasting_dialog_",
                // and the event is logged before the save or discard runs.
                AnalyticsEvents.logItemWithSuffix(
                    resultActivity,
                    StringDecoder.decode(
                        "",
                        "",
                    ),
                    "discard_fasting_dialog_" + str8,
                )
                // Mode 2 discards the fast; every other mode value saves it.
                if (resultActivity.mode == 2) {
                    resultActivity.discardFasting()
                } else {
                    resultActivity.saveFasting()
                }
                Unit
            }
        }
}
