/*
 * Dispatches one of twelve UI callbacks chosen by the constructor's kind, treating target as the
 * owning screen or settings object and input as the callback argument. Each branch casts both
 * values to the type it expects, so a wrong pairing of kind, target and input fails with a
 * ClassCastException when invoked. Most branches forward to one method on the target and return
 * Unit. The fallthrough branch writes a drink unit into FastingPrefs and returns the unit it
 * received.
 */
package app.handlers

import app.analytics3.AnalyticsEvents
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.events.EventBuilder
import app.guide.ActivityLevelFragment
import app.guide.CelebrateGuideFragment
import app.guide.IntroFragment3
import app.guide.MainFragment
import app.guide.TimeSpendFragment
import app.integrity7.SignatureVerifier
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import app.common.FeatureFlags
import app.model.WeightUnit
import app.picker.BaseDialogFragment
import app.picker.ConfirmDialogFragment
import app.picker.OptionsFragment2
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import app.guard.IntegrityGuard

/**
 * kind selects the branch; any value outside 0..10 lands in the else branch, which expects an
 * AppSettings target and a WeightUnit input.
 */
class ActionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val arg = input as View
                val dialog: BaseDialogFragment = ConfirmDialogFragment()
                val fragmentManager = (target as DebugActivity).supportFragmentManager
                dialog.showDialog(fragmentManager)
                return Unit
            }
            1 -> {
                val arg = input as View
                val fragment = target as OptionsFragment2
                fragment.secondListener?.invoke(arg, fragment, fragment.selectedItem)
                return Unit
            }
            2 -> {
                val isNull = input as Boolean
                val activity = target as CalorieBudgetEditActivity
                val vm = activity.viewModel
                // The refresh runs only when the activity already has a view model and the Boolean
                // input is false; a true input leaves the data untouched.
                if (vm != null && !isNull) {
                    vm.refreshData(true)
                }
                return Unit
            }
            3 -> {
                val arg = input as View
                val activity = target as FragmentActivity
                // Both verification calls run on the same activity before the click is logged and
                // the food search is launched.
                SignatureVerifier.verifySignature(activity)
                IntegrityGuard.verifyIntegrity(activity)
                // Both arms build the same event name and log it the same way, so the flag's
                // result does not change what is recorded; the name is prefixed with click_ before
                // logging.
                if (FeatureFlags.isEnabled(FastingPlanManager.getInstance(activity).phase)) {
                    val name = EventBuilder.build("", "", activity, "context", "setItem")
                    AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$name")
                } else {
                    val name = EventBuilder.build("", "", activity, "context", "setItem")
                    AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$name")
                }
                FoodSearchActivity.Launcher.start(activity, 0, 0L, false, 14)
                return Unit
            }
            4 -> {
                val arg = input as String?
                val helper = (target as FastsFragment2).historyHelper
                // The String input is not read; when the fragment has no history helper, nothing
                // is updated.
                helper?.update(false)
                return Unit
            }
            5 -> {
                val arg = input as View
                (target as ActivityLevelFragment).dismiss(false)
                return Unit
            }
            6 -> {
                val arg = input as View
                (target as IntroFragment3).fadeOutAndNavigate(true)
                return Unit
            }
            7 -> {
                val arg = input as View
                val fragment = target as MainFragment
                // Item index 2 is selected only if a view model exists, but the state refresh runs
                // either way.
                fragment.viewModel?.selectItem(2)
                fragment.refreshState(false)
                return Unit
            }
            8 -> {
                val arg = input as View
                (target as CelebrateGuideFragment).finishCelebration(false)
                return Unit
            }
            9 -> {
                val arg = input as View
                (target as TimeSpendFragment).onSelectionChanged(true)
                return Unit
            }
            10 -> {
                val arg = input as View
                val activity = target as RalveLorActivity
                // The picker opens preset to the date the activity currently holds as selected.
                activity.showDatePicker(date = activity.selectedDate)
                return Unit
            }
            else -> {
                val arg = input as WeightUnit
                val settings = target as AppSettings
                // Stores the unit's value rather than the WeightUnit itself, then returns the
                // WeightUnit so the caller gets back exactly what it passed in.
                FastingPrefs.getInstance(settings.applicationContext).userDrinkUnit = arg.value
                return arg
            }
        }
    }
}
