package app.callbacks3

import android.view.View
/* import used only by the unreachable merged case kind 1
import app.datacache.NotificationHelper
*/
/* import used only by the unreachable merged case kind 1
import foodsearch.PremiumViewModel
*/
import app.guide.BirthdayPickerFragment
import app.guide.GuideFragment3
import app.guide.ProgressIntroFragment
import app.guide.UrgeToSnackFragment
import app.picker.BaseDialogFragment
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
/* import used only by the unreachable merged case kind 1
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
*/
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper

class ActivityCallback(
    // target 为回调的接收对象，kind 决定执行哪一个分支。
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any {
    // 用 when 按 kind 把回调分流到不同的业务入口。
    override fun invoke(p1: Any?): Any { when (kind) {
        // resultCode 为 -1233 时不设置返回结果，只关闭页面。
        0 -> run { p1 as BaseViewModel.FinishPageData?; if (p1 != null) { val activity = target as BindingActivity<*, *>; if (p1.resultCode != -1233) { activity.setResult(p1.resultCode, p1.data) }; activity.finish() } }
        /* unreachable merged case (no caller constructs kind 1; likely PremiumYazioActivity's close click, which it wires to an absent premium.CloseClickHandler; needs its private tracker, isDealAvailable, PremiumViewModel.onDismiss)
        1 -> {
            p1 as View
            val context = target as PremiumYazioActivity
            val tracker = context.tracker
            tracker.trackBackPressed()
            if (context.isDealAvailable()) {
                (context.viewModel as PremiumViewModel?)?.onDismiss()
            }
            NotificationHelper.sendDefaultNotification()
            context.finish()
        }
        */
        2 -> run { p1 as BaseDialogFragment; val callback = QuickFastStartActivity.planSheetCallback; target as QuickFastStartActivity; target.hasPendingResult = false }
        3 -> run { p1 as View; (target as BirthdayPickerFragment).saveBirthday(false) }
        4 -> run { p1 as View; (target as ProgressIntroFragment).handleResult(false) }
        5 -> run { p1 as View; (target as GuideFragment3).setPaused(true) }
        6 -> run { p1 as View; (target as UrgeToSnackFragment).handleBack() }
        else -> run { p1 as Float; (target as WeightChartHelper).onValueChanged?.invoke(p1) }
    }
    return Unit
    }
}
