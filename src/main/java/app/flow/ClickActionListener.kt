/*
 * Routes one click to one of five screens, picked by actionId when the listener is built.
 * componentRef must be the type that matches the id, or the cast in onClick throws. Ids 0 to 4
 * each call a single method on their screen. Every other id is treated as a BatteryTipFragment,
 * which selects its first unchecked item and then refreshes its tips.
 */
package app.flow

import android.view.View
import app.dialog.DialogState
import app.dialog.checked
import app.dialog.BatteryTipFragment
import app.guide.DietNotHaveFragment
import app.guide.UrgeToSnackFragment
import app.prefs.InsightViewVo
import app.model.ExploreSection as DataSourceType
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineWaterActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity

class ClickActionListener(
    private val componentRef: Any,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Id 0 just closes the water timeline screen.
                val activity = componentRef as TimeLineWaterActivity
                activity.finish()
            }
            1 -> {
                val fragment = componentRef as ExploreFragment
                val vm = fragment.viewModel
                // If the filter value, or its plan list, is null, the click does nothing and
                // nothing is launched.
                val vo = vm?.filter?.value as InsightViewVo?
                val list = vo?.fastingPlanList ?: return

                // view is asserted non-null here, so this path needs a real view for its context.
                // The trailing 5 is passed through unchanged.
                ExploreViewAllActivity.LAUNCHER.start(
                    view!!.context,
                    fragment.getTitleFor(DataSourceType.PLANS.titleRes),
                    list,
                    5
                )
            }
            2 -> {
                val activity = componentRef as CreateFastRecordDialogActivity
                // Clearing showFirstSelector only takes effect once updateViewVisibility reapplies
                // visibility, so these two calls must stay in this order.
                activity.showFirstSelector = false
                activity.updateViewVisibility()
            }
            3 -> {
                val fragment = componentRef as DietNotHaveFragment
                // The clicked view and a fixed index go to toggleSelection. Example: id 3 passes
                // 9, and id 4 passes 0.
                fragment.toggleSelection(view!!, 9)
            }
            4 -> {
                val fragment = componentRef as UrgeToSnackFragment
                fragment.toggleSelection(view!!, 0)
            }
            else -> {
                // Every id other than 0 to 4 lands here, so any unknown id must still be paired
                // with a BatteryTipFragment.
                val fragment = componentRef as BatteryTipFragment

                val dialogState = fragment.tracker.value
                if (dialogState != null) {
                    val list = dialogState.items

                    // Select the first unchecked item
                    for (item in list) {
                        if (!item.checked) {
                            // The new flag bits are ORed onto the existing flags, so earlier bits
                            // are kept. If every item is already checked, selected and flags stay
                            // as they were.
                            dialogState.selected = item
                            dialogState.flags = DialogState.flagSelected or DialogState.flagChanged or
                                    dialogState.flags
                            break
                        }
                    }

                    // The same state object is written back to tracker whether or not an item was
                    // selected.
                    fragment.tracker.value = dialogState
                }

                // This runs even when tracker holds no state.
                fragment.updateTips()
            }
        }
    }
}
