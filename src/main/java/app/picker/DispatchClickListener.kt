/*
 * Dispatches clicks by pairing a target object with an integer kind, the same way
 * ActionClickListener does, casting the target to the type that kind expects. Kind 0 dismisses
 * OptionsFragment, and kind 3 resets the explore search editing flags, then tracks the screen.
 * Kind 4 runs integrity and signature checks, then opens food search and logs analytics. Kinds 5
 * to 7 select fixed diet, fasting or plan entries, and every other kind is treated as a
 * MealTimeActivity to finish.
 */
package app.picker

import app.analytics3.AnalyticsEvents
import android.view.View
import androidx.fragment.app.FragmentActivity
// only the unreachable kind 2 below uses it
// import app.dialogs.ModalDialog
import app.events.EventBuilder
import app.guard.IntegrityGuard
import app.fasting.viewmodel.GuideListViewModel
import app.guide.DietSelectionFragment
import app.guide.HasFastingFragment
import app.guide.PlanSelectionFragment
import app.integrity.SignatureGuard
import app.text.StringDecoder
import app.tracking.ActivityTracker
import app.shared.SharedInstance
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity

/**
 * Because the when ends in else, kinds 1 and 2, or any number above 7, reach the MealTimeActivity
 * branch and throw ClassCastException unless the target is that activity.
 */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as OptionsFragment).dismiss()
            // unreachable merged cases (no caller constructs kinds 1 and 2; FastingStartDialog has no applyInput, app.dialogs.ModalDialog is missing)
            // 1 -> {
                // val dialog = target as FastingStartDialog
                // val text = dialog.editText
                // dialog.applyInput(text)
            // }
            // 2 -> (target as ModalDialog).dismiss()
            3 -> {
                val activity = target as ExploreSearchActivity
                // A null view model skips only the flag reset; the shared instance setup and
                // tracking below still run.
                activity.viewModel?.let { explore ->
                    explore.state = 0
                    explore.isLoading.value = false
                    explore.isEditing.value = true
                    explore.isSaving.value = false
                    explore.isFinished.value = false
                    // isDirty becomes true only when the history LiveData exists, holds a list and
                    // that list is non-empty; a null at either step yields false.
                    explore.isDirty.value = explore.historyEntries
                        ?.value
                        ?.let { it.size > 0 }
                        ?: false
                }
                // The shared instance is created lazily under a class lock before tracking, and
                // the following non-null assertion fails fast if it is still absent.
                if (SharedInstance.instance == null) {
                    synchronized(SharedInstance::class.java) {
                        SharedInstance.instance = SharedInstance()
                    }
                }
                SharedInstance.instance!!
                // The activity's tab title is passed to the tracker as the screen name.
                ActivityTracker.track(activity.tabTitle())
                StringDecoder.decode("", "").logMessage(null)
            }
            4 -> {
                val activity = target as FragmentActivity
                // The integrity guard runs first and the signature guard second, both before the
                // food search screen is started.
                IntegrityGuard.verifyIntegrity(activity)
                SignatureGuard.verifySignature(activity)
                FoodSearchActivity.Companion.start(activity)
                val item = EventBuilder.itemName("", "", activity, "context", "setItem")
                // The click event is logged after the search screen has been started.
                AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), "click_$item")
            }
            5 -> {
                val fragment = target as DietSelectionFragment
                fragment.viewModel?.let {
                    // Uses diet index 8, and applies it only when the view model exists and
                    // fromIndex returns a value.
                    val dietType = GuideListViewModel.fromIndex(8)
                    if (dietType != null) fragment.setDietType(dietType)
                }
            }
            // Selects the first position, index 0.
            6 -> (target as HasFastingFragment).selectPosition(0)
            // Selects the fixed entry at position 6 in the plan list.
            7 -> (target as PlanSelectionFragment).selectItem(6)
            else -> {
                (target as MealTimeActivity).finish()
            }
        }
    }
}
