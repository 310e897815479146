package app.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.analytics3.AnalyticsEvents
import app.selnozo.FastingViewModel
/* import used only by the unreachable merged case kinds 1, 4, 6, 7, 9, 10
import app.datacache.NotificationHelper
*/
import foodsearch.FastingLogViewModel as FilterViewModel
/* import used only by the unreachable merged case kinds 1, 4, 6, 7, 9, 10
import foodsearch.PremiumViewModel
*/
/* import used only by the unreachable merged case kinds 1, 4, 6, 7, 9, 10
import app.guide.IntroPageFragment
*/
import app.guide.MotivatesFragment
/* import used only by the unreachable merged case kinds 1, 4, 6, 7, 9, 10
import app.guide.ProgressFragment
*/
/* import used only by the unreachable merged case kinds 1, 4, 6, 7, 9, 10
import app.guide.QuestionPageFragment
*/
import app.guide.WelcomeFragment2
import app.model2.GoalSpeedItem
import app.model2.GoalSpeedItem.GoalSpeedTextHelper
import app.picker.TitledFragment
import app.model.GoalType
import app.prefs.AppSettings
import app.sports.ui.SportsSearchCallback
import app.text.StringDecoder
import app.ui.SwitchFunction
import app.util2.setBackgroundTint
import app.model2.ListItem
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
/* import used only by the unreachable merged case kinds 1, 4, 6, 7, 9, 10
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
*/
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.DebugShowGuideActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.DisclaimerActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
/* import used only by the unreachable merged case kinds 1, 4, 6, 7, 9, 10
import valtaria.weightloss.fastingtracker.yazio.page.mine.ValuePickerDialog
*/
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity

class PlanSearchAction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val settings = AppSettings.getInstance(target as Context)
                val idx = (p1 as String).toInt()
                val type = when (idx) {
                    0 -> FastingPlanType.QUICK_FAST_12_12
                    1 -> FastingPlanType.QUICK_FAST_14_10
                    2 -> FastingPlanType.QUICK_FAST_16_8
                    3 -> FastingPlanType.QUICK_FAST_18_6
                    4 -> FastingPlanType.QUICK_FAST_20_4
                    5 -> FastingPlanType.QUICK_FAST_CIRCADIAN
                    6 -> FastingPlanType.QUICK_FAST_CUSTOM
                    else -> FastingPlanType.QUICK_FAST_14_10
                }

                settings.setPlanTypeName(type.name)
            }

            /* unreachable merged case (no caller constructs kind 1; needs members its target lacks here)
            1 -> {
                val firstTag = StringDecoder.decode("", "")
                val context = target as DebugActivity
                val intent = Intent(context, DebugShowGuideActivity::class.java)
                intent.putExtra(DebugShowGuideActivity.EXTRA_FIRST_TAG, firstTag)
                context.startActivity(intent)
            }
            */

            2 -> {
                if (!(p1 as Boolean)) {
                    val filterVm = target as FilterViewModel
                    if (TextUtils.isEmpty(filterVm.startSpan.value)) {
                        for (item in filterVm.servingUnits()) {
                            item.selected = false
                        }
                    }
                    if (TextUtils.isEmpty(filterVm.endSpan.value)) {
                        for (item in filterVm.weightUnits()) {
                            item.selected = false
                        }
                    }
                }
            }

            3 -> {
                val sel = p1 as GoalType
                val defaults = GoalType.GuideDefaults
                val userVm = target as FastingViewModel
                val enableGuide = sel != defaults &&
                        userVm.settingsStore.currentStatus() != defaults
                val typeText = GoalSpeedTextHelper.getTypeLabel(
                    FastingApp.getAppContext(),
                    userVm.settingsStore.currentPlan(),
                    enableGuide
                )
                userVm.subtitleText.value = typeText
            }

            /* unreachable merged case (no caller constructs kind 4; needs members its target lacks here)
            4 -> {
                val act = target as PremiumValuePointActivity
                act.iapTracker.trackBackPressed()
                if (act.isFromGuide()) {
                    (act.viewModel as PremiumViewModel?)?.onClosed()
                }
                NotificationHelper.sendDefaultNotification()
                act.finish()
            }
            */

            5 -> {
                (target as WelcomeFragment2).exitScreen(true)
            }

            /* unreachable merged case (no caller constructs kind 6; needs members its target lacks here)
            6 -> {
                (target as QuestionPageFragment).onBack()
            }
            */

            /* unreachable merged case (no caller constructs kind 7; needs members its target lacks here)
            7 -> {
                (target as IntroPageFragment).next(true)
            }
            */

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val guides = p1 as List<ListItem>?
                if (guides != null) {
                    val selected = guides.lastOrNull { it.isSelected }
                    val frag = target as MotivatesFragment
                    frag.binding?.includedFooter?.nextButton?.apply {
                        setBackgroundTint(if (selected != null) -13421773 else -2894893)
                        this.isEnabled = selected != null
                    }
                }
            }

            /* unreachable merged case (no caller constructs kind 9; needs members its target lacks here)
            9 -> {
                (target as ProgressFragment).next(true)
            }
            */

            /* unreachable merged case (no caller constructs kind 10; needs members its target lacks here)
            10 -> {
                val value = p1 as Float
                (target as ValuePickerDialog).onValueSelected?.invoke(value)
            }
            */

            11 -> {
                val act = target as SettingActivity
                act.startActivity(Intent(act, DisclaimerActivity::class.java))
                val setItem = StringDecoder.decode("", "")
                AnalyticsEvents.logEvent(act, StringDecoder.decode("", ""), "click_$setItem")
            }

            12 -> {
                val state = p1 as Boolean
                val act = target as SportsSearchActivity
                if (state) {
                    val item = act.viewModel?.pendingItem
                    if (item != null) {
                        val title = item.title
                        val message = item.message
                        act.listAdapter?.dismissDialog()
                        val frag = TitledFragment()
                        val args = Bundle().apply {
                            putString(StringDecoder.decode("", ""), title)
                            putString(StringDecoder.decode("", ""), message)
                            putInt(StringDecoder.decode("", ""), 2131886117)
                            putInt(StringDecoder.decode("", ""), 2131886472)
                        }
                        frag.arguments = args
                        frag.prepare()
                        frag.positiveListener = SportsSearchCallback(act, item)
                        act.listAdapter = frag
                        frag.dismissListener = SwitchFunction(act, 11)
                        frag.showDialog(act.supportFragmentManager)
                    }
                } else {
                    act.listAdapter?.dismissDialog()
                }
            }

            else -> {
                val act = target as WaterActivity
                act.updateWater(false)
            }
        }
        return Unit
    }
}
