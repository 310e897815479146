/*
 * Dispatches taps for several screens from one listener, choosing the cast and the action by
 * clickKind; a target of the wrong type for its kind throws ClassCastException. The when has no
 * else branch, so any kind outside 0 to 3 does nothing on tap.
 */
package app.picker

import android.view.View
import app.ralvelor.WeightUnitDialogs
import app.guide.DietNotHaveFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import app.model.ExploreSection as DataSourceType

class ClickDispatcher4(
    private val target: Any,
    private val clickKind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickKind) {
            // Kind 0 is the kind InputWaterCapacityDialog gives its increment button, so a tap on
            // that button closes the dialog.
            0 -> (target as InputWaterCapacityDialog).dismiss()
            1 -> {
                val f = target as ExploreFragment
                // Each link of the chain may be null: the view model, the filter LiveData, its
                // current value and the tips list. Any null ends the tap without starting an
                // activity.
                val viewmodel = f.viewModel
                if (viewmodel == null) return
                val live = viewmodel.filter
                if (live == null) return
                val viewmodelDataLive = live.value
                if (viewmodelDataLive == null) return
                val viewmodelDataResult = viewmodelDataLive.weightLossTipsList
                if (viewmodelDataResult == null) return
                val context = view.context
                // The title for the opened screen is read through the fragment from the
                // WEIGHT_LOSS_TIPS section's string resource.
                val it = f.getString(DataSourceType.WEIGHT_LOSS_TIPS.titleRes)
                ExploreViewAllActivity.LAUNCHER.start(context, it, viewmodelDataResult, 3)
                return
            }
            2 -> {
                val activity = target as FoodSearchActivity
                // The keyboard is hidden before the popup opens. The arrow image comes from the
                // binding's clear icon and is null when the binding is null.
                activity.hideKeyboard()
                val popup = activity.foodItemPopup
                popup.value.arrowImage = activity.binding?.clearIcon
                // -11111 leaves the popup offsets at their defaults
                popup.value.show(view, -11111, -11111)
                return
            }
            3 -> (target as DietNotHaveFragment).toggleSelection(view, 6)
            // unreachable merged case (no caller constructs kind 4 or more; RalveLorSettingActivity has no weightGoalRow, WeightUnitDialogs no saveUnit)
            // else -> {
                // WeightUnitDialogs.saveUnit(
                    // (target as RalveLorSettingActivity).weightGoalRow.value as WeightUnitDialogs,
                    // null,
                    // 3
                // )
                // return
            // }
        }
    }
}
