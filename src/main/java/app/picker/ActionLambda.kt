/*
 * Adapts one callback to several screens: kind picks a branch, target is cast to the class that
 * branch expects, and p0 carries its argument (a View for 0, a Float weight for 4, a nullable
 * Float for the fallback). Branches 0, 2 and 3 forward to a method on the fragment. Branch 1 runs
 * the integrity and signature checks, logs a click event and opens the quick fast selection
 * screen. Branch 4 and the fallback build weight-entry dialogs and show them on the activity's
 * support fragment manager. A target or argument of the wrong class makes its cast throw
 * ClassCastException.
 */
package app.picker

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guard.IntegrityGuard
import app.analytics3.AnalyticsEvents
import app.common.FeatureFlags
import app.model.WeightUnit
import app.ralvelor.RalveLorHolder
import app.ralvelor.StepGoalCallback
import app.events.EventBuilder
import app.guide.IntroFragment3
import app.guide.TimeSpendFragment
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.integrity.SignatureGuard
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

/**
 * kind is fixed at construction, and every value other than 0 to 4 lands in the last branch, so it
 * must be paired with a PersonalDataActivity target.
 */
class ActionLambda(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val view = p0 as View
                val fragment = target as OptionsFragment2
                // With no itemListener set, the click is dropped; selectedItem is passed along
                // even when it is null.
                fragment.itemListener?.invoke(view, fragment, fragment.selectedItem)
            }
            1 -> {
                val activity = target as FragmentActivity
                // Both checks run before any logging or navigation, so if either throws, the fast
                // selection screen is not opened.
                IntegrityGuard.verifyIntegrity(activity)
                SignatureGuard.verifySignature(activity)
                if (FeatureFlags.isEnabled(FastingPlanManager.getInstance(activity).phase)) {
                    val eventSuffix = EventBuilder.buildSuffix("", "", activity, "context", "setItem")
                    // The event name is "click_" followed by the suffix EventBuilder derives from
                    // the activity.
                    AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$eventSuffix")
                } else {
                    val eventSuffix = EventBuilder.buildSuffix("", "", activity, "context", "setItem")
                    AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$eventSuffix")
                }
                QuickFastSelectActivity.start(activity, true)
            }
            2 -> {
                val fragment = target as IntroFragment3
                fragment.fadeOutAndNavigate(false)
            }
            3 -> {
                val fragment = target as TimeSpendFragment
                fragment.onSelectionChanged(false)
            }
            4 -> {
                val weightValue = p0 as Float
                val unit = AppSettings.getInstance(target as RalveLorActivity).weightUnit
                // The incoming weight is multiplied by 2.2046 only for LB; e.g. 70f is shown as
                // about 154.3f, and any other unit leaves it unchanged.
                val displayValue = if (unit == WeightUnit.LB) weightValue * 2.2046f else weightValue
                // This dialog takes the unit's value code, while the fallback branch hands its
                // dialog the WeightUnit itself.
                val unitCode = unit.value
                val weightListener = RalveLorHolder(target as RalveLorActivity)
                val dialog = UnitInputDialog().apply {
                    unitMode = unitCode
                    initialValue = displayValue
                    titleRes = R.string.lb_daily_weight
                    // RalveLorHolder, built around the same activity, is handed to the dialog as
                    // its pendingTask.
                    pendingTask = weightListener
                }
                val fragmentManager = (target as RalveLorActivity).supportFragmentManager
                dialog.show(fragmentManager)
            }
            else -> {
                val currentWeight = p0 as Float?
                val unit = AppSettings.getInstance(target as PersonalDataActivity).weightUnit
                // When p0 is null, WeightRepository's default weight for this activity takes its
                // place.
                val effectiveWeight = currentWeight ?: WeightRepository.getInstance(target as PersonalDataActivity).getDefaultWeight()
                val callback = StepGoalCallback(target as PersonalDataActivity)
                val dialog = WeightInputDialog2().apply {
                    this.unit = unit
                    value = effectiveWeight
                    resultCallback = callback
                    messageRes = R.string.lb_current_weight_kg
                }
                val fragmentManager = (target as PersonalDataActivity).supportFragmentManager
                dialog.show(fragmentManager)
            }
        }
    }
}
