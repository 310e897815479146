/*
 * Routes clicks from many screens through one View.OnClickListener: the integer kind fixed at
 * construction picks the branch to run and the type target is cast to. Each casting branch throws
 * ClassCastException if target is not of its expected type. Kinds 0 through 5 have their own
 * actions, and any other kind goes to the StreakChallengeFragment branch.
 */
package app.picker

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.flow.HomeDailyFragment
import app.guide.DietSelectionFragment
import app.fasting.viewmodel.GuideListViewModel
import app.guide.GainWeightReasonFragment
import app.guide.StreakChallengeFragment
import app.tracking.TrackingSource
import app.guard.IntegrityGuard
import app.integrity.SignatureGuard
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dialog = target as FastingDialogFragment
                // The dialog is dismissed before the listener's onConfirm runs; with no listener
                // set, the click only dismisses.
                dialog.dismiss()
                dialog.listener?.onConfirm()
            }
            1 -> {
                val fragment = target as HomeDailyFragment
                fragment.setCalendarType(TrackingSource.CALENDAR)
                fragment.setFastingDetailsVisible(false)
            }
            2 -> {
                val activity = target as FragmentActivity
                // Both guard calls run before the analytics log and before FoodSearchActivity is
                // started.
                IntegrityGuard.verifyIntegrity(activity)
                SignatureGuard.verifySignature(activity)
                val item = StringDecoder.decode("", "")
                AnalyticsEvents.log(activity, StringDecoder.decode("", ""), "click_" + item)
                FoodSearchActivity.start(activity)
            }
            // Kind 3 never reads target, so any object can be paired with it.
            3 -> {
                val event = StringDecoder.decode("", "")
                QuickPlanProcessingAfterFragment.logEvent(event)
            }
            4 -> {
                val fragment = target as DietSelectionFragment
                // setDietType runs only when viewModel and the result of fromIndex(0) are both
                // non-null; the view model serves only as that null check and is not passed to
                // fromIndex.
                fragment.viewModel?.let { GuideListViewModel.fromIndex(0) }?.let { type ->
                    fragment.setDietType(type)
                }
            }
            // Kind 5 selects item 4; every kind outside 0 to 5 selects position 0 on a
            // StreakChallengeFragment.
            5 -> {
                (target as GainWeightReasonFragment).selectItem(4)
            }
            else -> {
                (target as StreakChallengeFragment).selectPosition(0)
            }
        }
    }
}
