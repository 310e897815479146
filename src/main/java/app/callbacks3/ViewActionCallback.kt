package app.callbacks3

import android.view.View
import app.analytics3.AnalyticsEvents
import app.datacache.IapAnalytics
/* import used only by the unreachable merged case kind 2
import app.datacache.NotificationHelper
*/
/* import used only by the unreachable merged case kind 2
import foodsearch.PremiumViewModel
*/
import app.fasting.prefs.FastingPrefs
import app.guide.FastingFragment2
import app.guide.GuideFragment3
import app.guide.UrgeToSnackFragment
import app.data.WeightRecord2
import app.shared.SharedInstance
import app.picker.KeyDialogFragment
import app.picker.WeightInputDialog
import app.prefs.AppSettings
import app.text.StringDecoder
/* import used only by the unreachable merged case kind 2
import app.util2.ExperimentFlags
*/
import app.util2.LocaleUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
/* import used only by the unreachable merged case kind 2
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
*/
import valtaria.weightloss.fastingtracker.yazio.page.guides.WhyChooseUsActivity
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity

class ViewActionCallback(
    // target 为回调的接收对象，kind 决定执行哪一个分支。
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any {
    // 用 when 按 kind 把回调分流到不同的业务入口。
    override fun invoke(p1: Any?): Any { when (kind) {
        0 -> run { p1 as Boolean; val activity = target as BindingActivity<*, *>; if (p1) { activity.subscription?.releaseHandler(); val dialog = KeyDialogFragment(); activity.subscription = dialog; val viewModel = activity.viewModel; dialog.keyHandler = viewModel?.navigator; dialog.setCancelable(viewModel?.visible ?: true); activity.subscription?.show(activity.supportFragmentManager) } else { val dialog = activity.subscription; if (dialog != null) { dialog.releaseHandler(); activity.subscription = null } } }
        1 -> run { p1 as WeightRecord2?; (target as WeightInputDialog).value = p1?.weightKG }
        /* unreachable merged case (no caller constructs kind 2; likely PremiumYazioActivity's skip click, which it wires to an absent dispatcher; needs its private tracker/cancelPendingJob/status/showDealIfEligible/screenType, isDealAvailable, PremiumViewModel.onSkip, WhyChooseUsActivity.startDefault)
        2 -> {
            p1 as View
            val context = target as PremiumYazioActivity
            val tracker = context.tracker
            tracker.logMessage("ClickSkip")
            NotificationHelper.sendFollowUpNotification()
            context.cancelPendingJob()
            if (context.isDealAvailable()) {
                // 确保单例已创建
                if (SharedInstance.instance == null) {
                    synchronized(SharedInstance::class.java) {
                        SharedInstance.instance = SharedInstance()
                    }
                }
                SharedInstance.instance!!
                (context.viewModel as PremiumViewModel?)?.onSkip()
                IapAnalytics.logIapPageStyle(context.status, StringDecoder.decode("", ""))
            }
            if (!ExperimentFlags.getIapBoolean(context, false) && context.isDealAvailable() && LocaleUtils.isLanguageGroupB(context.applicationContext) && ExperimentFlags.isIapPopupDiscountExperiment() && !FastingPrefs.getInstance(context.applicationContext).isMetaTrialRecord && context.showDealIfEligible(false)) {
                // deal page shown, skip why-choose-us
            } else {
                WhyChooseUsActivity.startDefault(context, context.screenType)
            }
        }
        */
        3 -> run { p1 as View; (target as FastingFragment2).onBackPressed() }
        4 -> run { p1 as View; (target as GuideFragment3).setPaused(false) }
        5 -> run { p1 as View; (target as UrgeToSnackFragment).hideAndFinish(true) }
        6 -> run { target as ScanBarcodeActivity; p1 as View; try { target.scanLauncher.launch(null) } catch (e: Exception) { e.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(e) }; AnalyticsEvents.logCommonEventWithSuffix(StringDecoder.decode("", "")); val action = StringDecoder.decode("", ""); AnalyticsEvents.logItemWithContext(target.application, StringDecoder.decode("", ""), action) }
        7 -> run { p1 as Boolean; FastingPrefs.getInstance((target as AppSettings).appContext).showWaterSettingRedPoint = p1; return p1 }
        else -> run { p1 as Int; FastingPrefs.getInstance((target as AppSettings).appContext).guideHasFastingBeforeIndex2 = p1; return p1 }
    }
    return Unit
    }
}
