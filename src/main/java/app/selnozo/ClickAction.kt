package app.selnozo

import app.bundle.BundleFactory
import android.view.View
import app.analytics3.AnalyticsEvents
import app.billing.BillingHelper
// import app.context.AppContextHelper  (only the unreachable cases below use it)
import app.guide.BadEatHabitsFragment
// import app.guide.DatePickerFragment  (only the unreachable cases below use it)
import app.guide.FastingProgressFragment3
import app.guide.GoalSpeedFragment
import app.guide.GuidePlanNearDoneFragment
import app.guide.ProgressDetailFragment2
import app.log.logCommon
import app.model2.GuideItemItem
import app.picker.HomeFreeTipsDialog
import app.text.StringDecoder
import app.util2.setBackgroundTint
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity

class ClickAction(val target: Any?, val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            /* unreachable merged cases (no caller constructs kind 0 or 1; need SelnoZoViewModel.dayValueLive,
               app.context.AppContextHelper, HomeFreeTipsDialog.setupButtons, which exist nowhere)
            0 -> {
                val i = p1 as Int
                (target as SelnoZoViewModel).let {
                    it.dayValueLive.value = i
                }
            }
            1 -> {
                p1 as View
                val applicationContext = FastingApp.instance.applicationContext
                AnalyticsEvents.logEvent(
                    applicationContext,
                    BundleFactory.create("", "", applicationContext, "", ""),
                    "free_close"
                )
                val s = StringDecoder.decode("", "")
                val context = AppContextHelper.requireContext(s, "itemId")
                AnalyticsEvents.logEvent(
                    context,
                    BundleFactory.create("", "", context, "", ""),
                    s
                )
                val fragment = target as HomeFreeTipsDialog
                fragment.setupButtons()
            }
            */
            2 -> {
                p1 as View
                (target as TransitActivity).let {
                    it.onBackPressed()
                }
            }
            3 -> {
                val it = p1 as List<GuideItemItem>?
                if (it != null) {
                    val fragment = target as BadEatHabitsFragment
                    val binding = fragment.binding
                    if (binding != null) {
                        val selectedItem = it.findLast { item -> item.isSelected }
                        val botLay = binding.includedPanel
                        if (botLay != null) {
                            botLay.label?.apply {
                                setBackgroundTint(
                                    if (selectedItem != null) 0xFF333333.toInt() else 0xFFD3D3D3.toInt()
                                )
                                isEnabled = selectedItem != null
                            }
                        }
                    }
                }
            }
            /* unreachable merged cases (no caller constructs kind 4 to 6; need app.guide.DatePickerFragment,
               GoalSpeedFragment.resetState, GuidePlanNearDoneFragment.exitFullScreenMode)
            4 -> {
                p1 as View
                val fragment = target as DatePickerFragment
                fragment.onConfirm(false)
            }
            5 -> {
                p1 as View
                val fragment = target as GoalSpeedFragment
                fragment.resetState()
            }
            6 -> {
                p1 as View
                val fragment = target as GuidePlanNearDoneFragment
                fragment.exitFullScreenMode(true)
            }
            */
            7 -> {
                p1 as View
                val fragment = target as ProgressDetailFragment2
                fragment.hideContent(false)
            }
            /* unreachable merged case (no caller constructs kind 8; needs FastingProgressFragment3.exitFullScreenMode)
            8 -> {
                p1 as View
                val fragment = target as FastingProgressFragment3
                fragment.exitFullScreenMode(true)
            }
            */
            else -> {
                p1 as View
                logCommon(StringDecoder.decode("", ""))
                (target as SettingActivity).let {
                    BillingHelper.getInstance(it).startPurchase(it, 11)
                }
            }
        }
        return Unit
    }
}
