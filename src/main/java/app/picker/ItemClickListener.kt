/*
 * Dispatches one click to one of seven branches chosen by kind. Each branch casts target to the
 * type it expects, so a mismatched pair throws ClassCastException only when clicked. The branches
 * close an InfoDialogFragment after an analytics event, respond to a result screen, toggle a
 * search card, select items in guide fragments, or finish a sport search.
 */
package app.picker

import app.bundle.BundleFactory
import android.view.View
import android.view.animation.Animation
import app.analytics3.AnalyticsEvents
import app.guard.IntegrityGuard
import app.guide.BadEatHabitsFragment
import app.guide.MotivatesFragment
import app.guide.ProgressFragment
import app.text.StringDecoder
import app.util2.AppUtils
import app.integrity.SignatureGuard
import foodsearch.SportSearchViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

class ItemClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val eventName: String = StringDecoder.decode("", "")
                val applicationContext = FastingApp.instance.applicationContext
                AnalyticsEvents.logItemWithSuffix(
                    applicationContext,
                    BundleFactory.eventName("", "", applicationContext, "", ""),
                    eventName
                )
                val fragment: InfoDialogFragment = (target as InfoDialogFragment)
                // The secondary action runs before releaseHandler dismisses the dialog.
                fragment.onSecondaryAction?.invoke()
                fragment.releaseHandler()
            }
            1 -> {
                val eventName: String = StringDecoder.decode("", "")
                val activity: ResultActivity = (target as ResultActivity)
                // The event name gets the prefix "click_". onDonePressed is called only when
                // isNotesAndTagEmpty is true; otherwise the click only logs.
                AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_" + eventName)
                if (activity.isNotesAndTagEmpty()) {
                    activity.onDonePressed()
                }
            }

            2 -> {
                val activity: FoodDetailActivity = (target as FoodDetailActivity)
                IntegrityGuard.verifyIntegrity(activity)
                SignatureGuard.verifySignature(activity)
                val cardView = activity.binding?.cardView
                // A visible card is hidden and the click ends there. Otherwise the same card is
                // made visible with an animation, the empty icon animates, and
                // AppUtils.hideKeyboard is called for the search input.
                if (cardView != null && cardView.visibility == View.VISIBLE) {
                    activity.hideCard()
                    return
                }
                val sdFoodSearch = activity.binding?.cardView
                // With no binding or no card, only the empty-icon call is attempted, and the
                // null-safe calls skip everything else.
                if (sdFoodSearch == null || sdFoodSearch.visibility != View.VISIBLE) {
                    activity.binding?.emptyIcon?.startAnimation(activity.lazyFirst.value as Animation)
                    sdFoodSearch?.visibility = View.VISIBLE
                    sdFoodSearch?.startAnimation(activity.lazySecond.value as Animation)
                    val searchInput = activity.binding?.searchInput
                    if (searchInput != null) {
                        AppUtils.hideKeyboard(activity, searchInput)
                    }
                }
            }

            3 -> {

                val fragment: BadEatHabitsFragment = target as BadEatHabitsFragment
                // v!! throws if onClick is called with a null view.
                fragment.selectPositionAndScroll(v!!, 3)
            }

            4 -> {

                val fragment: MotivatesFragment = target as MotivatesFragment
                fragment.toggleMotivate(v!!, 1)
            }

            5 -> {
                val fragment: ProgressFragment = (target as ProgressFragment)
                fragment.selectPosition(2)
            }

            else -> {
                val activity: SportsSearchActivity = (target as SportsSearchActivity)
                val vm: SportSearchViewModel? = activity.viewModel as SportSearchViewModel?
                if (vm == null) return
                // Every kind other than 0 through 5 lands here. A missing view model makes the
                // click a no-op; otherwise postFinish receives the fixed -1233 and null.
                vm.postFinish(-1233, null)
            }
        }
    }
}
