/*
 * Holds the click logic for two cases behind one function type. For kind 0, target is a
 * FragmentActivity, flag is the hosting FastsFragment2 and p1 is the clicked View, and the click
 * opens one of three full-screen TitledFragment dialogs. For any other kind, target is
 * WeightUnitDialogs, flag is a (Boolean) -> Unit callback and p1 is a Float, and a weight input
 * dialog opens. In the kind 0 case, the dialog is chosen by FeatureFlags.isActive on the plan
 * manager's phase and, when that is active, by comparing total and window fasted times.
 */
package app.fasting.ui

import app.ui.ProviderSupplier
import app.ui.SwitchFunction0
import app.analytics3.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.FeatureFlags
import app.model.WeightUnit
import app.ralvelor.UnitToggleListener as WeightResultListener
import app.ralvelor.WeightUnitDialogs
import app.listeners.UnitPickerDismissListener as WeightDialogDismissHandler
import app.guard.IntegrityGuard
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import kotlin.jvm.internal.Ref
import app.picker.TitledFragment
import app.picker.WeightInputDialog2
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import tamper.TamperCheck
import app.text.StringDecoder
import app.ui.ViewSupplier2

// [kind] selects the action; [target] and [flag] are what it works on.
class DispatchingClickHandler(
    private val kind: Int,
    private val target: Any,
    private val flag: Any,
    ) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
            val v = p1 as View
            val activity = target as FragmentActivity
                // This first phase check only decides how the click is logged. The phase is read
                // again below to choose the dialog, so the click is always logged before the
                // checks and the dialog.
                if (FeatureFlags.isActive(FastingPlanManager.getInstance(activity).phase)) {
                    val setItem = StringDecoder.decode("", "")
                    AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$setItem")
                } else {
                    val setItem = StringDecoder.decode("", "")
                    AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), "click_$setItem")
                }
                // Both checks run on every kind 0 click, before any dialog is built.
                IntegrityGuard.verifyIntegrity(activity)
                TamperCheck.verify(activity)
                // When this is true, one of two dialogs is chosen by fasted time. When it is
                // false, the dialog whose second action is SaveFastAction opens.
                val isActive = FeatureFlags.isActive(FastingPlanManager.getInstance(activity).phase)
                val fastsFragment2 = flag as FastsFragment2
                if (isActive) {
                    val context = v.context
                    // If totalFastedMs is below windowFastedMs, for example 3,600,000 against
                    // 57,600,000, the dialog with EnableFastingAction opens. Equal or larger
                    // totals take the other branch, whose dialog carries DisableFastingAction.
                    if (FastingPlanManager.getInstance(context).totalFastedMs < FastingPlanManager.getInstance(v.context).windowFastedMs) {
                        val setItem = StringDecoder.decode("", "")
                        AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), setItem)
                        val n = fastsFragment2.getString(2131886591)
                        val n2 = fastsFragment2.getString(2131887982)
                        // Each dialog receives two strings and two resource ids through its
                        // arguments bundle, keyed by StringDecoder results, before anything else
                        // is set on it.
                        val titledFragment = TitledFragment()
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.decode("", ""), n)
                        bundle.putString(StringDecoder.decode("", ""), n2)
                        bundle.putInt(StringDecoder.decode("", ""), 2131886587)
                        bundle.putInt(StringDecoder.decode("", ""), 2131886315)
                        titledFragment.setArguments(bundle)
                        // Arguments, theme and all four action callbacks are set before show, so
                        // they are in place when the dialog opens.
                        titledFragment.useFullScreenTheme()
                        titledFragment.onFirstAction = EnableFastingAction(activity, fastsFragment2)
                        // These three actions build a new ViewSupplier2, ProviderSupplier or
                        // SwitchFunction0 each time they fire and call it at once, instead of
                        // creating it when the dialog opens.
                        titledFragment.onFourthAction = { ViewSupplier2(activity as Any, 3)() }
                        titledFragment.onThirdAction = { ProviderSupplier(activity, 3)() }
                        titledFragment.onSecondAction = { SwitchFunction0(4, activity)() }
                        // The dialog goes on the fragment's childFragmentManager, so
                        // FastsFragment2 manages it rather than the activity.
                        titledFragment.show(fastsFragment2.childFragmentManager)
                    } else {
                        val setItem = StringDecoder.decode("", "")
                        AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), setItem)
                        val n3 = fastsFragment2.getString(2131886590)
                        val titledFragment2 = TitledFragment()
                        val bundle2 = Bundle()
                        bundle2.putString(StringDecoder.decode("", ""), n3)
                        // The second string is put as null, so this dialog carries only the single
                        // text read above.
                        bundle2.putString(StringDecoder.decode("", ""), null)
                        bundle2.putInt(StringDecoder.decode("", ""), 2131886315)
                        bundle2.putInt(StringDecoder.decode("", ""), 2131886587)
                        titledFragment2.setArguments(bundle2)
                        titledFragment2.useFullScreenTheme()
                        // Here the second action disables fasting, and the other three slots go to
                        // SetItemTracker actions with the numeric arguments 4, 1 and 1.
                        titledFragment2.onSecondAction = DisableFastingAction(activity, fastsFragment2)
                        titledFragment2.onThirdAction = SetItemTrackerActionC(activity, 4)
                        titledFragment2.onFourthAction = SetItemTrackerActionA(activity, 1)
                        titledFragment2.onFirstAction = SetItemTrackerActionB(activity, 1)
                        titledFragment2.show(fastsFragment2.childFragmentManager)
                    }
                } else {
                    val setItem = StringDecoder.decode("", "")
                    AnalyticsEvents.logItemWithSuffix(activity, StringDecoder.decode("", ""), setItem)
                    val n4 = fastsFragment2.getString(2131886594)
                    val n5 = fastsFragment2.getString(2131886667)
                    val titledFragment3 = TitledFragment()
                    val bundle3 = Bundle()
                    bundle3.putString(StringDecoder.decode("", ""), n4)
                    bundle3.putString(StringDecoder.decode("", ""), n5)
                    bundle3.putInt(StringDecoder.decode("", ""), 2131886315)
                    bundle3.putInt(StringDecoder.decode("", ""), 2131886587)
                    titledFragment3.setArguments(bundle3)
                    titledFragment3.useFullScreenTheme()
                    // With the phase inactive, the second action saves the fast, and the remaining
                    // slots all use SetItemTrackerActionC with 2, 1 and 6.
                    titledFragment3.onSecondAction = SaveFastAction(activity, fastsFragment2)
                    titledFragment3.onThirdAction = SetItemTrackerActionC(activity, 2)
                    titledFragment3.onFirstAction = SetItemTrackerActionC(activity, 1)
                    titledFragment3.onFourthAction = SetItemTrackerActionC(activity, 6)
                    titledFragment3.show(fastsFragment2.childFragmentManager)
                }
                // This runs after whichever of the three dialogs was shown, and it logs through
                // FastsFragment2's static trackEvent rather than AnalyticsEvents.
                FastsFragment2.trackEvent(StringDecoder.decode("", ""))
            }
            else -> {
            // p1 must be a Float here. The cast of flag to (Boolean) -> Unit is only checked as a
            // one-argument function at runtime, so a wrong parameter type fails later, when it is
            // called.
            val aFloat = p1 as Float
                // This one mutable flag is handed to both the result listener and the dismiss
                // listener, so either of them can see what the other has set.
                val userChange = Ref.BooleanRef()
                val dialogs = target as WeightUnitDialogs
                // The dialog opens in the unit stored in AppSettings, with p1 as its starting
                // value.
                val unit: WeightUnit = AppSettings.getInstance(dialogs.activity).weightUnit
                @Suppress("UNCHECKED_CAST")
                val callback = flag as (Boolean) -> Unit
                val onResultCallback = WeightResultListener(userChange, dialogs, callback)
                val weightInputDialog2 = WeightInputDialog2()
                weightInputDialog2.unit = unit
                weightInputDialog2.value = aFloat
                weightInputDialog2.resultListener = onResultCallback
                weightInputDialog2.messageRes = 2131887706
                weightInputDialog2.dismissListener = WeightDialogDismissHandler(userChange, dialogs)
                // The dialog is shown on the activity's supportFragmentManager only after its
                // unit, value, message and both listeners are attached.
                weightInputDialog2.show(dialogs.activity.supportFragmentManager)
            }
        }
        return Unit
    }
}
