/*
 * Routes one function-typed callback to one of several screens, using the action number fixed at
 * construction to pick the branch. Each branch casts the target to the screen type it expects, so
 * a target and action that don't match throw ClassCastException. Most branches take the clicked
 * View. Kind 2 takes a nullable Int result code, kind 4 a String, and the last branch a reminder
 * interval. Each branch returns Unit except the last, which hands back the interval it stored.
 * Where a branch logs analytics, it does so before it navigates or proceeds.
 */
package app.handlers

import app.callbacks.LocalChangeRecorder
import app.bundle.BundleFactory
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsEvents
import app.analytics3.FastingEventTracker
import app.ralvelor.NotificationTimeListener
import app.ralvelor.WeightUnitDialogs
import app.datacache.IapAnalytics
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel2.UiActionHandler as ViewModel2UiActionHandler
import app.fasting.viewmodel3.HelpTextViewModel
import app.food.listeners.setupCoroutine
import app.format.StringFormatter
import app.guide.FastingFragment3
import app.guide.GuideIntroTwoFragment
import app.guide.WeightInputFragment
import app.guide.WelcomeFragment3
import app.info.AppInfoProvider
import app.integration.facebook.FacebookSdkInitializer
import app.integration.facebook.ParcelUtils
import app.log.logIap
import app.picker.BaseDialogFragment
import app.picker.TitledPickerFragment
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.StringDecoder
// the buy case's cancel callback (kind 2 of app.ui on the paywall): app.ui.ProviderSupplier's kind 2
import app.ui.ProviderSupplier as TextWatcherImpl
import app.ui.UiActionHandler
import foodsearch.PremiumViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.WhyChooseUsActivity
/* import used only by the unreachable merged case kind 9
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
*/
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** Shared callback for several screens; [action] selects which one runs on [target]. */
class SecondaryViewActionHandler(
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
                // Kind 0 is the debug entry: it builds a description of the clicked view, logs it,
                // and only then opens the lucky-draw screen from the DebugActivity target.
                GuideLuckyDrawActivity.launcher.launch(owner as DebugActivity, false)
                return Unit
            }
            1 -> {
                val view = p as View
                val activity = owner as PremiumActivity
                // This flag is set before the view model null check, so it is true even when the
                // view model is null and no purchase is started.
                activity.purchaseStarted = true
                val viewModel = activity.viewModel as PremiumViewModel?
                if (viewModel != null) {
                    val product = activity.tracker
                    val discount = activity.isDiscountOffer()
                    val listener = activity.pageStyle
                    val watcher = TextWatcherImpl(activity, 2)
                    // The trailing lambda invokes the kind-2 watcher created just above;
                    // startPurchase decides when it runs.
                    viewModel.startPurchase(activity, product, discount, true, listener, null) { watcher() }
                }
                val applicationContext = activity.getApplicationContext()
                val current = activity.viewModel as PremiumViewModel?
                val type: Int = if (current != null) current.getSelectedType() else -1
                // The end event is logged whether or not a purchase was started.
                FastingEventTracker.logEndEvent(applicationContext, 2, type)
                return Unit
            }
            2 -> {
                val integer = p as Int?
                val activity = owner as CalorieBudgetEditActivity
                // The result code picks the dialog action. A value of 2 saves the unit through a
                // kind-5 UiActionHandler, and 3 opens the unit picker with a kind-4 handler. For
                // example, p = 3 fails the "== 2" test and passes the inner "== 3" test, while
                // null or any other value, such as 5, does nothing.
                if (integer == null || integer != 2) {
                    if (integer != null && integer == 3) {
                        (activity.dialogLazy.value as WeightUnitDialogs).showUnitPicker(ViewModel2UiActionHandler(activity, 4) as (Boolean) -> Unit)
                    }
                } else {
                    (activity.dialogLazy.value as WeightUnitDialogs).saveUnit(UiActionHandler(activity, 5))
                }
                return Unit
            }
            3 -> {
                val view = p as View
                val activity = owner as CreateModifyFoodActivity
                // The setup coroutine runs in the activity's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed rather than outliving the screen.
                activity.lifecycleScope.launch { activity.setupCoroutine() }
                return Unit
            }
            4 -> {
                val s = p as String
                val binding = (owner as FastingFragment3).binding
                // If the binding or its title view is null, the string is dropped without error.
                if (binding != null) {
                    val view = binding.titleText
                    if (view != null) {
                        view.setText(s)
                    }
                }
                return Unit
            }
            5 -> {
                val view = p as View
                (owner as GuideIntroTwoFragment).animateOut(true)
                return Unit
            }
            6 -> {
                val view = p as View
                (owner as WelcomeFragment3).navigateBack()
                return Unit
            }
            7 -> {
                val view = p as View
                (owner as WeightInputFragment).submitWeight(false)
                return Unit
            }
            8 -> {
                val activity = owner as WhyChooseUsActivity
                val view = p as View
                // Skip analytics run only when the screen was opened as a discount source. The
                // shared instance is created under a lock on its class if absent, then the skip is
                // tracked and the why-purchase event is logged.
                if (activity.isDiscountSource) {
                    if (SharedInstance.instance == null) {
                        synchronized(SharedInstance::class.java) {
                            SharedInstance.instance = SharedInstance()
                        }
                    }
                    SharedInstance.instance!!
                    val viewModel = activity.viewModel as HelpTextViewModel?
                    if (viewModel != null) {
                        viewModel.trackSkip()
                    }
                    IapAnalytics.logWhyPurchase(StringDecoder.decode("", ""))
                }
                val prefsCompanion = FastingPrefs.Companion
                val applicationContext = FastingApp.Companion.getInstance().applicationContext
                val stored = AppInfoProvider.readPreference("", "", applicationContext, prefsCompanion, applicationContext)
                // A null preference counts as empty: null becomes "" with length 0, so the
                // guaranteed_skip item is logged, but only for a non-premium user.
                if ((stored ?: "").length <= 0) {
                    val context = FastingApp.Companion.getInstance().applicationContext
                    if (!AppSettings.isPremium(context)) {
                        val appContext = FacebookSdkInitializer.getAppContext("guaranteed_skip", "itemId")
                        AnalyticsEvents.logItemWithSuffix(appContext, BundleFactory.create("", "", appContext, "", ""), "guaranteed_skip")
                    }
                }
                // Proceeding happens on every path, after any logging above, unlike
                // ViewActionHandler kind 7, which finishes the same screen.
                activity.proceed()
                return Unit
            }
            /* unreachable merged case (no caller constructs kind 9; needs members its target lacks here)
            9 -> {
                val view = p as View
                val activity = owner as RalveLorActivity
                RalveLorActivity.showDatePicker(activity, activity.selectedDate, (activity.repository.value as WeightChartHelper).chart.isExpanded, 2)
                return Unit
            }
            */
            10 -> {
                val view = p as View
                val activity = owner as NotificationsActivity
                val preferences = FastingPrefs.Companion
                // Both picker bounds come from the fasting preferences at the moment of the click,
                // so the dialog reflects the stored values at that time.
                val startValue = preferences.getInstance(activity).getMainShowFirstPerDialogCount2()
                val endValue = preferences.getInstance(activity).getMainShowForceStopDialogCount2()
                val string = activity.getString(2131886769)
                val listener = NotificationTimeListener(activity)
                val dialog: BaseDialogFragment = TitledPickerFragment(activity, string, startValue, endValue, listener)
                // The full-screen theme is applied before show so the dialog opens with it.
                dialog.useFullScreenTheme()
                val supportFragmentManager = activity.getSupportFragmentManager()
                dialog.show(supportFragmentManager)
                return Unit
            }
            else -> {
                // The last branch needs a non-null Int; a null or other type throws here.
                val integer = p as Int
                val prefsCompanion = FastingPrefs.Companion
                // Here the target is an AppSettings, and its application context is used to reach
                // the fasting preferences.
                val context = (owner as AppSettings).applicationContext
                val prefs = prefsCompanion.getInstance(context)
                val property = FastingPrefs.delegatedProperties[40]
                prefs.reminderInterval = integer
                // The change is recorded under "water_notification" only after the new interval is
                // written.
                LocalChangeRecorder.recordNow("water_notification")
                // Returning the stored interval, rather than Unit, lets the caller see the value
                // that was saved.
                return integer
            }
        }
        return Unit
    }
}
