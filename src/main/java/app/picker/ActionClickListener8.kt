/*
 * One click listener shared by several screens: kind picks the action, and target must be of the
 * type that action casts it to, otherwise the click throws ClassCastException. Kinds 0 to 5 run a
 * fragment callback, log and dismiss a weight dialog, log and close the explore search, toggle the
 * food-search header overlay, or call a guide fragment's selection method with a fixed argument;
 * any other kind does nothing.
 */
package app.picker

import app.bundle.BundleFactory
import android.view.View
import app.analytics3.AnalyticsEvents
import app.model.DayType
import app.model.MealTimeType
import app.guide.GainWeightReasonFragment
import app.guide.SpecialEventFragment
import app.text.StringDecoder
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity

class ActionClickListener8(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                val optionsFragment = this.target as OptionsFragment
                // onFifthClick is optional; when unset the click is ignored, and when set the view
                // must be non-null.
                val onSelect = optionsFragment.onFifthClick
                if (onSelect != null) {
                    onSelect.invoke(view!!, optionsFragment)
                }
            }
            1 -> {
                val item = StringDecoder.decode("", "")
                val context = FastingApp.getInstance().applicationContext
                // Logging uses the application context, so it does not depend on the dialog, which
                // is dismissed only afterwards.
                AnalyticsEvents.logItemWithSuffix(context, BundleFactory.create("", "", context, "", ""), item)
                (this.target as WeightEntryDialog).dismiss()
            }
            2 -> {
                val activity = this.target as ExploreSearchActivity
                (StringDecoder.decode("", "")).logMessage(null)
                activity.finish()
            }
            3 -> {
                val foodSearchActivity = this.target as FoodSearchActivity
                // A missing binding leaves headerOverlay null, which takes the else branch where
                // every safe call becomes a no-op.
                val headerOverlay = foodSearchActivity.binding?.tabContent?.headerOverlay
                // Acts as a toggle: a visible overlay is hidden, while a gone, invisible or absent
                // one goes down the opening path.
                if (headerOverlay != null && headerOverlay.visibility == View.VISIBLE) {
                    foodSearchActivity.hideHeader()
                } else {
                    // Opening resets the overlay's listener and refills the selected-foods list
                    // from the view model each time, so the list is current before the overlay is
                    // shown and the header panel animates in.
                    headerOverlay?.setOnClickListener(ClickDispatcher3(foodSearchActivity, 2))
                    foodSearchActivity.binding?.tabContent?.selectedFoodsList
                        ?.setViewData(foodSearchActivity.viewModel?.buildSelectedFoods())
                    headerOverlay?.visibility = View.VISIBLE
                    foodSearchActivity.binding?.tabContent?.headerPanel
                        ?.startAnimation(foodSearchActivity.headerAnimation.value)
                }
            }
            4 -> {
                (this.target as GainWeightReasonFragment).selectItem(8)
            }
            5 -> {
                (this.target as SpecialEventFragment).selectEvent(4)
            }
            // unreachable merged case (no caller constructs kind 6 or more; MealTimeActivity has no dayType/mealTimeType/refreshViews)
            // else -> {
                // val activity = this.target as MealTimeActivity
                // activity.dayType = DayType.ALTERNATE
                // activity.mealTimeType = MealTimeType.ALTERNATE
                // activity.refreshViews()
            // }
        }
    }
}
