/*
 * Click listener that chooses an action by an integer type and casts its untyped target to the
 * class that action expects. A target that does not match its type fails with ClassCastException
 * when clicked.
 */
package ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.picker.TitledFragment
import app.guide.PlanSelectionFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

class SwitchClickListener(private val target : Any,
                          private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 dismisses a FeedbackDialog, and 1 runs a TitledFragment's optional onFourthAction
        // before dismissing it. 2 starts QuickFastSelectActivity with false, 3 hides the
        // FoodSearchActivity footer and then opens its scanner, and any other value selects item 2
        // of a PlanSelectionFragment.
        when (type) {
            0 -> {
                (target as FeedbackDialog).dismiss()
            }
            1 -> {
                with(target as TitledFragment) {
                    onFourthAction?.let { it() }
                    dismiss()
                }
            }
            2 -> {
                QuickFastSelectActivity.QuickFastSelectLauncher.start(target as FragmentActivity, false)
            }
            3 -> {
                with(target as FoodSearchActivity) {
                    hideFooter()
                    openBarcodeScanner()
                }
            }
            else -> {
                // The bare cast smart-casts target so the next line can call selectItem.
                target as PlanSelectionFragment
                target.selectItem(2)
            }
        }
    }
}
