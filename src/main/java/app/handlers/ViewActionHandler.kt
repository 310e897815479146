/*
 * Routes one function-typed callback to one of nine screen actions, using the action number passed
 * at construction to choose the branch. Each branch casts the target to the type it expects, so a
 * target and action that don't match throw ClassCastException. Most branches receive the clicked
 * View; kind 1 takes a WeightUnit and kind 4 a Spannable. Every branch returns Unit. Several
 * mirror SecondaryViewActionHandler: the same debug logging path, back versus skip on the
 * why-choose-us screen, and submitWeight(true) here versus false there.
 */
package app.handlers

import app.bundle.BundleFactory
import android.text.Spannable
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.callbacks3.ScopedDataStore
import app.callbacks4.ContinueMissOutCoroutine
import app.datacache.IapAnalytics
import app.fasting.viewmodel3.HelpTextViewModel
import app.format.StringFormatter
import app.guide.FastingFragment3
import app.guide.GuideIntroTwoFragment
import app.guide.WeightInputFragment
import app.integration.facebook.ParcelUtils
import app.log.logIap
import app.model.ScreenNames
import app.model.WeightUnit
import app.picker.WeightInputDialog2
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import app.sports.ui.ViewTreeLayoutListener
import app.text.StringDecoder
import app.util2.InputUtils
import foodsearch.FastingLogViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PriceRefreshScheduler
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.WhyChooseUsActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
/* import used only by the unreachable merged case kind 4, else
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
*/
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** Shared callback for several screens; [action] selects which one runs on [target]. */
class ViewActionHandler(
    val target: Any,
    val action: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val owner = target
        when (action) {
            0 -> {
                val view = p as View
                val s = StringFormatter.describe("", "", view, "", "")
                ParcelUtils.checkConcat("", s, "msg", "LogPrinter", "tag")
                logIap("" + s)
                // This branch shares the debug logging with SecondaryViewActionHandler kind 0 but
                // opens the new-user discount screen with false and true.
                NewUserDiscountActivity.launch(owner as DebugActivity, false, true)
                return Unit
            }
            1 -> {
                val unit = p as WeightUnit
                val dialog = owner as WeightInputDialog2
                val input = dialog.inputField
                // The typed text is parsed against the previous unit before dialog.unit is
                // replaced. The title and value text are then redrawn under the new unit.
                dialog.value = InputUtils.parseWeight(input, dialog.unit)
                dialog.unit = unit
                dialog.updateTitle()
                dialog.updateValueText()
                // Focus and select-all run only while the dialog is attached to an activity.
                if (dialog.activity != null) {
                    InputUtils.focusAndSelectAll(dialog.inputField)
                }
                return Unit
            }
            2 -> {
                val view = p as View
                val activity = owner as PremiumActivity
                val preferences = FastingPrefs.Companion
                // The alert show time is stamped with the current time before the refresh and the
                // coroutine start.
                preferences.getInstance(activity).setAlertShowTime(System.currentTimeMillis())
                PriceRefreshScheduler.getInstance().startRefreshIfNeeded(activity)
                try {
                    // If launching the coroutine throws, the trace is printed and the monthly
                    // plan's root view is hidden. Null checks on the binding, the plan and the
                    // root mean a missing view skips the hide.
                    activity.lifecycleScope.launch(block = ContinueMissOutCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val binding = activity.binding
                    if (binding != null) {
                        val monthlyPlan = binding.monthlyPlan
                        if (monthlyPlan != null) {
                            val root = monthlyPlan.root
                            if (root != null) {
                                root.setVisibility(0x8 /*GONE*/)
                            }
                        }
                    }
                }
                // The "next_" event for the premium screen is logged on both the normal and the
                // failure path.
                AnalyticsLogger.logItemSelected("next_" + ScreenNames.PREMIUM.value)
                return Unit
            }
            3 -> {
                val view = p as View
                val activity = owner as CreateModifyFoodActivity
                val viewModel = activity.viewModel as FastingLogViewModel?
                if (viewModel == null || !viewModel.isWeightEntry) {
                    val itemId = StringDecoder.decode("", "")
                    val context = FastingApp.Companion.getInstance().applicationContext
                    AnalyticsEvents.logItemWithSuffix(context, BundleFactory.create("", "", context, "", ""), itemId)
                }
                val current = activity.viewModel as FastingLogViewModel?
                if (current != null && ScopedDataStore.getData(current.foodRepository()) != null) {
                    val latest = activity.viewModel as FastingLogViewModel?
                    if (latest != null && latest.hasUnsavedChanges()) {
                        activity.showExitDialog()
                        return Unit
                    }
                }
                activity.hideKeyboard2()
                val baseViewModel = activity.viewModel
                if (baseViewModel != null) {
                    // Without a view model, the keyboard is hidden but no finish is posted.
                    baseViewModel.postFinish(-1233, null)
                }
                return Unit
            }
            4 -> {
                val spannable = p as Spannable
                val binding = (owner as FastingFragment3).binding
                // If the binding or its description view is null, the spannable is dropped without
                // error.
                if (binding != null) {
                    val view = binding.descriptionText
                    if (view != null) {
                        view.setText(spannable)
                    }
                }
                return Unit
            }
            5 -> {
                val view = p as View
                (owner as GuideIntroTwoFragment).onBackPressed()
                return Unit
            }
            6 -> {
                val view = p as View
                (owner as WeightInputFragment).submitWeight(true)
                return Unit
            }
            7 -> {
                val view = p as View
                val activity = owner as WhyChooseUsActivity
                if (activity.isDiscountSource) {
                    val viewModel = activity.viewModel as HelpTextViewModel?
                    if (viewModel != null) {
                        // Back analytics run only for a discount source, mirroring the skip path
                        // in SecondaryViewActionHandler kind 8, but this path finishes the
                        // activity instead of proceeding.
                        viewModel.trackBack()
                    }
                    IapAnalytics.logWhyPurchase(StringDecoder.decode("", ""))
                }
                activity.finish()
                return Unit
            }
            8 -> {
                val view = p as View
                val activity = owner as RalveLorActivity
                // The picker opens on the activity's currently selected date.
                activity.showDatePicker(date = activity.selectedDate)
                return Unit
            }
            /* unreachable merged case (no caller constructs any other kind; needs CreateSportActivity.durationPicker)
            else -> {
                val visible = p as Boolean
                if (visible) {
                    val picker = (owner as CreateSportActivity).durationPicker
                    if (picker != null) {
                        val viewTreeObserver = picker.minutePicker.getViewTreeObserver()
                        viewTreeObserver.addOnGlobalLayoutListener(ViewTreeLayoutListener(picker, viewTreeObserver))
                    }
                }
                return Unit
            }
            */
        }
        // Any action outside 0 to 8 matches no branch and reaches this return, doing nothing.
        return Unit
    }
}
