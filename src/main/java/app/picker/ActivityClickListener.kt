/*
 * Routes one click to one of several screens by an integer kind fixed at construction, casting
 * target to the type that kind expects. If kind and target's type don't match, the click fails
 * with a ClassCastException. Kinds not listed fall to the else branch, which forwards the clicked
 * view to the item's tapHandler.
 */
package app.picker

import app.fasting.prefs.FastingPrefs
import android.view.View
import app.analytics3.AnalyticsEvents
import app.guide.DietNotHaveFragment
import app.guide.PlanSelectionFragment
import app.model.WeightUnit
import app.text.StringDecoder
import app.ui.adapter.FoodSearchAdapter as ClickableItem
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

// Shared click listener; kind selects the action run on target.
class ActivityClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // TitledFragment's second button (its secondary action)
            0 -> { (target as TitledFragment).onSecondAction?.invoke(); (target).dismiss() }
            // Kinds 1 and 2 only close their dialog or fragment and save nothing.
            1 -> { (target as HeightWeightDialog).dismiss() }
            2 -> { (target as OnboardingFragment).dismiss() }
            // finish() does not end this block, so the analytics event below is still logged, with
            // the closing activity as context.
            3 -> {
                (target as QuickFastStartActivity).finish()
                val event = StringDecoder.decode("", "")
                AnalyticsEvents.logEvent(target, StringDecoder.decode("", ""), event)
            }
            // Kind 4 calls hideHeader, the same action as kind 4 in MultiClickListener.
            4 -> { (target as FoodSearchActivity).hideHeader() }
            // Passes 15 as the option id; kind 5 in MultiClickListener passes 14 to the same
            // fragment.
            5 -> { (target as DietNotHaveFragment).toggleSelection(view!!, 15) }
            // Selects index 1; kind 6 in MultiClickListener selects index 0.
            6 -> { (target as PlanSelectionFragment).selectItem(1) }
            7 -> {
                // Toggle between the two weight units.
                FastingPrefs.getInstance(target as SettingActivity).weightUnit =
                    when (FastingPrefs.getInstance(target).weightUnit) {
                        // Only KG flips to LB, and every other stored unit goes to KG.
                        WeightUnit.KG -> WeightUnit.LB
                        else -> WeightUnit.KG
                    }
                // Refreshes the views after the preference is written, so they show the new unit.
                target.refreshUnitViews()
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.logAction(target, StringDecoder.decode("", ""), "click_$item")
            }
            else -> { (target as ClickableItem).tapHandler?.invoke(view!!) }
        }
    }
}
