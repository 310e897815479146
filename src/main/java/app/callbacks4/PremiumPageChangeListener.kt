/*
 * Reacts to a page or plan position change on PremiumActivity. It always passes the position to
 * the view model. When an offer applies and the position has changed, it refreshes the plan.
 * Finally it stores the position for the next call to compare against.
 */
package app.callbacks4

import android.view.View
import app.util2.ExperimentFlags
import foodsearch.PremiumViewModel
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity

class PremiumPageChangeListener(val activity: PremiumActivity) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val viewModel: PremiumViewModel? = activity.viewModel
        if (viewModel != null) {
            viewModel.selectAmount(position)
        }
        // All four conditions must hold. The experiment flag is read with default true, and the
        // position must differ from the stored one, so moving from 0 to 2 can pass but 2 again
        // does not.
        if (activity.isOfferEligible() && !ExperimentFlags.ExperimentChecks.getIapBoolean(activity, true) && activity.paywallFlag.value && position != activity.selectedPosition) {
            activity.refreshPlan()
            val viewModel2: PremiumViewModel? = activity.viewModel
            if (viewModel2 != null) {
                viewModel2.selectedPosition.setValue(1)
            }
        }
        // This is stored even when the refresh is skipped.
        activity.selectedPosition = position
    }
}
