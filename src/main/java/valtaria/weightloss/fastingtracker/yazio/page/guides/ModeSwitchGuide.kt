/*
 * handleLink reads the app-open-times flag from FastingPrefs and sets state to 6 only when it is
 * exactly 1. Any other value sets state to 1 and returns false. isValid and matches always return
 * false.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.fasting.viewmodel3.OnboardingViewModel2

class ModeSwitchGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        if (FastingPrefs.getInstance(context).appOpenTimesFlag == 1) {
            state = 6
        } else {
            state = 1
            return false
        }
        return true
    }

    /**
     * Starts at 0, so getStepCount reports 0 until handleLink has run once.
     */
    var state = 0

    override fun getStepCount(): Int =
        state

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    override fun isEnabled(): Boolean =
        true
}
