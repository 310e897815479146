package app.picker

import app.bundle.BundleFactory
import app.text.StringDecoder
import android.view.View
import app.analytics3.AnalyticsEvents
import app.datacache.PaywallTracker
import app.ralvelor.RalveLorHolder
import app.fasting.prefs.FastingPrefs
// only the unreachable kind 2 below uses it
// import app.guide.BirthdayPickerFragment2
import app.guide.FastingFragment2
import app.guide.FastingProgressFragment
import app.model.ScreenNames
import app.model.WeightUnit
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.InputUtils
import app.util2.clearText
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity

/**
 * 通用 Function1 适配器：主构造接收两个参数。
 * kind 决定执行哪个回调。
 */
class SwitchFunction1(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val unit = p as WeightUnit
            val self = target as UnitInputDialog
            if (self.unitMode != unit.value) {
                // 按切换前的单位读取当前输入值
                self.initialValue = InputUtils.parseWeight(
                    self.valueInput,
                    if (self.unitMode == WeightUnit.KG.value) WeightUnit.KG else WeightUnit.LB
                )
                self.unitMode = unit.value
                self.updateUnitLabel()
                if (Math.abs(self.initialValue) < 0.00001) self.valueInput.clearText()
                else self.valueInput.setText(if (self.unitMode == WeightUnit.KG.value) {
                    self.initialValue.formatFloatTrimmed()
                } else {
                    (self.initialValue * 2.2046f).formatFloatTrimmed()
                })
                if (self.activity != null) InputUtils.focusAndSelectAll(self.valueInput)
            }
            Unit
        }
        // unreachable merged case (no caller constructs kind 1; PremiumYazioActivity has no hasPurchased, its showRecentPurchase is private)
        // 1 -> {
        //     val self = target as PremiumYazioActivity
        //     if (self.hasPurchased()) {
        //         val itemId = ScreenNames.PREMIUM_PAGE.id
        //         val appContext = FastingApp.instance().applicationContext
        //         AnalyticsEvents.logItemWithSuffix(
        //             appContext,
        //             BundleFactory.create("", "", appContext, "", ""),
        //             itemId
        //         )
        //         PaywallTracker.logItem(PaywallTracker.instance, ScreenNames.PREMIUM_PAGE.id)
        //         self.binding?.captionText?.visibility = View.VISIBLE
        //     }
        //     self.showRecentPurchase(true)
        //     self.binding?.emptyState?.root?.visibility = View.GONE
        //     Unit
        // }
        // unreachable merged case (no caller constructs kind 2; app.guide.BirthdayPickerFragment2 is missing)
        // 2 -> {
        //     (target as BirthdayPickerFragment2).handleBackPress()
        //     Unit
        // }
        3 -> {
            (target as FastingFragment2).setFastingActive(false)
            Unit
        }
        4 -> {
            (target as FastingProgressFragment).onBackPressed()
            Unit
        }
        // unreachable merged case (no caller constructs kind 5; RalveLorHolder and WeightInputDialog2 take a RalveLorActivity)
        // 5 -> {
        //     val weight = p as Float?
        //     val self = target as RalveLorSettingActivity
        //     val unit = AppSettings.getInstance(self).weightUnit
        //     val initial = if (weight != null) weight else WeightRepository.getInstance(self).getDefaultWeight()
        //     val handler = RalveLorHolder(self)
        //     val dialog = WeightInputDialog2()
        //     dialog.unit = unit
        //     dialog.value = initial
        //     dialog.resultCallback = handler
        //     dialog.messageRes = R.string.set_weight
        //     dialog.show(self.getSupportFragmentManager())
        //     Unit
        // }
        else -> {
            val on = p as Boolean
            FastingPrefs.getInstance((target as AppSettings).appContext).mockIapClickSkipHesitateTestASwitch = on
            on
        }
    }
}
