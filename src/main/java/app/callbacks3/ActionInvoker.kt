package app.callbacks3

import app.callbacks.LocalChangeRecorder
/* import used only by the unreachable merged case kinds 1-3
import app.actions.ActionDispatcher
*/
import app.fasting.prefs.FastingPrefs
/* import used only by the unreachable merged case kinds 1-3
import app.guide.BirthdayPickerFragment2
*/
/* import used only by the unreachable merged case kinds 1-3
import app.guide.FastingProgressFragment
*/
import app.guide.GuideAltFragment
import app.guide.PlanSelectionFragment
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
/* import used only by the unreachable merged case kinds 1-3
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
*/
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

class ActionInvoker(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                var res = param as BaseViewModel.FinishPageData?
                if (res != null) {
                    var act = target as BindingFragment<*, *>
                    // -1233 finishes the page without setting a result
                    if (res.resultCode != -1233) {
                        act.activity?.setResult(res.resultCode, res.data)
                    }
                    act.activity?.finish()
                }
            }
            /* unreachable merged case (no caller constructs kind 1; needs PremiumYazioActivity purchase members, app.actions.ActionDispatcher)
            1 -> {
                var activity = target as PremiumYazioActivity
                activity.purchaseClicked = true
                activity.billingManager?.startPurchase(
                    activity,
                    activity.getSelectedProduct(),
                    activity.isTrialSelected(),
                    true,
                    activity.purchaseListener,
                    null,
                    ActionDispatcher(activity, 1)
                )
            }
            */
            /* unreachable merged case (no caller constructs kind 2; needs BirthdayPickerFragment2.playExitAnimation)
            2 -> {
                (target as BirthdayPickerFragment2).playExitAnimation(true)
            }
            */
            /* unreachable merged case (no caller constructs kind 3; needs FastingProgressFragment.animateOut)
            3 -> {
                (target as FastingProgressFragment).animateOut(false)
            }
            */
            4 -> {
                (target as PlanSelectionFragment).onBackRequested()
            }
            5 -> {
                (target as GuideAltFragment).animateIn(true)
            }
            6 -> {
                var activity = target as WaterSettingActivity
                var data = param as WaterRepository.WaterDataVo
                try {
                    var summaryView = activity.summaryView
                    WaterRepository.getInstance(activity)
                    summaryView.setText(WaterRepository.formatWater(activity, ""))
                    var reminderTextView = activity.reminderTextView
                    WaterRepository.getInstance(activity)
                    reminderTextView.setText(WaterRepository.formatWater(activity, data.amount.toString()))
                } catch (e: java.lang.Exception) {
                }
            }
            7 -> {
                var enabled = param as Boolean
                FastingPrefs.Companion.getInstance((target as AppSettings).appContext).mockIapClickSkipHesitateTestBSwitch = enabled
                return enabled
            }
            else -> {
                var hungryTime = param as Int
                FastingPrefs.getInstance((target as AppSettings).appContext).whenMostHungry = hungryTime
                LocalChangeRecorder.recordNow("g_hungry")
                return hungryTime
            }
        }
        return Unit
    }
}
