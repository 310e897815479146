package app.bmi

import app.text.ModeUtils
import app.text.StringDecoder
import app.text.LogTagHelper
// import app.fasting.viewmodel3.GuideBaseFragment, PersonalPlanFragment  (only the commented health branch in kind 5 uses them)
import app.picker.WeightInputDialog
// import app.dialog.WeightDialogCallback  (only the unreachable kind 3 below uses it)
import app.food.search.FoodSearchViewModel
import app.guide.GuideWelcomeFragment
import app.guide.OnboardingPageTwoFragment
import app.model.WeightUnit
import app.shared.SharedInstance as PlanStarter
import app.prefs.AppSettings
import app.prefs.UserPrefs
import app.util2.TrialGate
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import calculation.CalculateInput
import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuidePersonalPlanActivity2
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import android.content.Context
import android.content.Intent
import kotlin.Unit

/**
 * 按 index 分派到不同目标对象的回调。
 */
class ActionHandler(val target: Any?, val index: Int) : Function1<Any?, Any> {
        override fun invoke(p1: Any?): Any {
            when (index) {
                0 -> {
                    val weightInKg = p1 as Float
                    (target as BmiViewHolder).bindWeight(weightInKg)
                    return Unit
                }
                1 -> {
                    val isChecked = p1 as String
                    AppSettings.getInstance(target as Context).setReminder(isChecked.toBoolean())
                    return Unit
                }
                2 -> {
                    (target as FoodSearchViewModel).loadFoods()
                    return Unit
                }
                /* unreachable merged case (no caller constructs kind 3; needs app.dialog.WeightDialogCallback, which exists nowhere)
                3 -> {
                    val unit = p1 as WeightUnit
                    val dialog = target as WeightInputDialog
                    dialog.saveValue()
                    dialog.unit = unit
                    dialog.loadEntry(dialog.timestamp, WeightDialogCallback(dialog,2))
                    return Unit
                }
                */
                4 -> {
                    (target as GuideWelcomeFragment).handleBackPress()
                    return Unit
                }
                5 -> {
                    val activity = target as GuidePersonalPlanActivity2
                    LogTagHelper.log(StringDecoder.decode("", ""))
                    if (!UserPrefs.getInstance(activity).isStartClicked) {
                        AnalyticsLogger.logEvent(StringDecoder.decode("", ""))
                        UserPrefs.getInstance(activity).isStartClicked = true
                    }
                    /* health branch: no guide type opens this page in a health mode (GuidePersonalPlanActivity.start passes
                       ONBOARDING or DEFAULT) and the page hosts no fragment; isHealthMode, currentFragment and
                       PersonalPlanFragment.calculationHealth exist nowhere
                    ModeUtils.isHealthMode(activity.fromType)
                    if (ModeUtils.isHealthMode(activity.fromType)) {
                        val fgr: GuideBaseFragment? = activity.currentFragment as PersonalPlanFragment?
                        fgr?.calculationHealth()
                    }
                    */
                    PlanStarter.start()

                    if (ModeUtils.isCaloriesMode(activity.fromType)) {
                        var calculateInput = FastingPrefs.get(activity)
                        calculateInput.isNextStepOpenByCalories = true
                        var main = Intent(activity,MainActivity::class.java)
                        main.putExtra(StringDecoder.decode("", ""),-1)
                        main.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(main)
                        var e = CalculateProcessActivity.pendingInput
                        if (e == null) e = CalculateInput()
                        CaloriesDetailActivity.Launcher.start(activity, e.guideCaloriesParam, e.fastingTimeCaloriesParam, true)
                        activity.finish()
                    } else {
                        //主引导
                        var settings = AppSettings.getInstance(activity)
                        settings.isGuideMain = true
                        AppSettings.getInstance(activity)
                        var state =   AppSettings.isPremium(activity) || TrialGate.isInFreePeriod()

                        if (!state) {
                            PremiumActivity.start(activity,PremiumActivity.PremiumPlan.GUIDE,activity.fromType)
                        } else {
                            var ctx = FastingApp.getInstance().applicationContext
                            var main = Intent(activity,MainActivity::class.java)
                            var rt = if(UserPrefs.getInstance(ctx).getFirstRecordTime() > 0) -1 else 0x68
                            main.putExtra(StringDecoder.decode("", ""),rt)
                            main.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            activity.startActivity(main)
                            activity.finish()
                        }
                    }
                    return Unit
                }
                /* unreachable merged case (no caller constructs kind 6; needs OnboardingPageTwoFragment.onContinue)
                6 -> {
                    (target as OnboardingPageTwoFragment).onContinue(true)
                    return Unit
                }
                */
                7 -> {
                    val activity = target as SettingActivity
                    WaterSettingActivity.Launcher.start(3, -1L, activity)
                    val setItem = StringDecoder.decode("", "")
                    AnalyticsEvents.logClick(activity, StringDecoder.decode("", ""), "click_$setItem")
                    return Unit
                }
                /* unreachable merged case (no caller constructs a kind but 1, 2 and 5; needs FastingPrefs.selectedPlanIndex)
                else -> {
                    val selectedIndex = p1 as Int
                    FastingPrefs.get((target as AppSettings).applicationContext).selectedPlanIndex = selectedIndex
                    return selectedIndex
                }
                */
            }
            return Unit
        }

}
