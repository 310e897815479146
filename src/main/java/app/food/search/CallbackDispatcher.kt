package app.food.search

import app.fasting.prefs.FastingPrefs
import android.app.Application
// import app.debug.DebugSettingsViewModel
import app.flow.TimeLineWaterListUpdater
import app.guide.BirthdayPickerFragment
import app.guide.GuideIntroFragment
import app.guide.GuideWelcomeFragment
import app.guide.OnboardingPageTwoFragment
import app.guide.ProgressIntroFragment
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import valtaria.weightloss.fastingtracker.yazio.view.FoodSearchViewPager

/** Shared callback whose action on [target] is selected by [kind]. */
class CallbackDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as FoodSearchViewModel).loadFoods()
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as ArrayList<Any?>
                val activity = target as TimeLineActivity
                WaterRepository.getInstance(activity)
                    .load(activity, false, TimeLineWaterListUpdater(list, activity))
                Unit
            }
            2 -> {
                val index = p1 as Int
                val pager = target as FoodSearchViewPager?
                val count = pager?.adapter?.count ?: 0
                // Remember the requested page when the adapter does not have it yet
                if (index + 1 > count && pager != null) {
                    pager.setTag(2131362936, index)
                }
                if (index != pager?.currentItem && pager != null) {
                    pager.currentItem = index
                }
                Unit
            }
            3 -> {
                (target as BirthdayPickerFragment).handleBack()
                Unit
            }
            // unreachable merged cases (callers construct kinds 0-3 only; the guide pages use app.handlers.CallbackDispatcher)
            // 4 -> {
            //     (target as GuideIntroFragment).dismiss(true)
            //     Unit
            // }
            // 5 -> {
            //     (target as GuideWelcomeFragment).onBackPressed()
            //     Unit
            // }
            // 6 -> {
            //     (target as OnboardingPageTwoFragment).finishIntro(true)
            //     Unit
            // }
            // 7 -> {
            //     (target as ProgressIntroFragment).closeScreen(false)
            //     Unit
            // }
            // else -> {
            //     val enabled = p1 as Boolean
            //     val application: Application = (target as DebugSettingsViewModel).getApplication()
            //     FastingPrefs.getInstance(application).mockAfterFtDrawTestA = enabled
            //     enabled
            // }
            else -> Unit
        }
    }
}
