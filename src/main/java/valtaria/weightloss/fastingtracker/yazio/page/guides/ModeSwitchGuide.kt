package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Context
import app.prefs.AppPreferences
import viewmodel.OnboardingViewModel

class ModeSwitchGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel?): Boolean {
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        if (AppPreferences.getInstance(context).appOpenTimesFlag == 1) {
            state = 6
        } else {
            state = 1
            return false
        }
        return true
    }

    var state = 0

    override val stepCount: Int
        get() = state

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    override val isEnabled: Boolean
        get() =true
}
