package app.callbacks3

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationPresets
import app.data.AmountItem
import app.guide.FastingFragment2
/* import used only by the unreachable merged case kinds 3, 4
import app.guide.FastingProgressFragment
*/
/* import used only by the unreachable merged case kinds 3, 4
import app.guide.GuideFragment3
*/
/* import used only by the unreachable merged case kinds 3, 4
import app.guide.GuidePlanNearDoneOutAnimation
*/
import app.guide.UrgeToSnackFragment
import app.scanresult.ScanResultModel
import app.util2.SnackbarUtils
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity
import kotlinx.coroutines.launch

class ResultCallback(
    // target 为回调的接收对象，kind 决定执行哪一个分支。
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any {
    // 用 when 按 kind 把回调分流到不同的业务入口。
    override fun invoke(p1: Any?): Any { when (kind) {
        0 -> run { p1 as String?; p1?.let { val mMessage = it; val target = target as BindingActivity<*, *>; SnackbarUtils.showSnackbar(target.binding?.root, mMessage); val viewModel = target.viewModel; if (viewModel != null && viewModel.message != null) { viewModel.message!!.value = null } } }
        // unreachable merged case (only PremiumYazioActivity, which stays out, constructs kind 1)
        // 1 -> run { p1 as List<*>?; p1!!.firstOrNull { (it as AmountItem).selected }?.let { target as PremiumYazioActivity } }
        2 -> run { p1 as View; (target as FastingFragment2).setFastingActive(true) }
        /* unreachable merged case (no caller constructs kind 3; needs FastingProgressFragment.valueRowBinding)
        3 -> run { p1 as String?; target as FastingProgressFragment; val binding = target.valueRowBinding; if (binding != null && binding.valueText != null) { binding.valueText!!.setText(p1) } }
        */
        /* unreachable merged case (no caller constructs kind 4; needs GuideFragment3.listViewModel/captionTwo/panelThree/panelSix, GuidePlanNearDoneOutAnimation)
        4 -> run { p1 as Int; target as GuideFragment3; val r = p1; if (target.listViewModel != null) { target.listViewModel!!.title.postValue("$r%") }; if (p1 == 100) { val binding = target.binding; if (binding != null) { AnimationPresets.fadeOut(binding.captionTwo); AnimationPresets.fadeOut(binding.panelThree); AnimationPresets.fadeOut(binding.panelSix); AnimationPresets.fadeOut(binding.progressView); target.lifecycleScope.launch(block = GuidePlanNearDoneOutAnimation(target)) } } }
        */
        5 -> run { p1 as View; (target as UrgeToSnackFragment).hideAndFinish(false) }
        else -> run { p1 as ArrayList<ScanResultModel>?; if (!p1.isNullOrEmpty()) { (target as ScanBarcodeActivity).onScanResult(p1, null) } }
    }
    return Unit
    }
}
