/*
 * Decides whether the goal-selection guide step skips ahead by reading app settings. handleLink
 * checks the plan type and isValid checks the fasting status, and each stores in resultCode the
 * count that getStepCount then reports. getStepCount returns the value from whichever of the two
 * ran last, so it should be read right after the check it belongs to.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.state.FastingState
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class GoalSelectionStep : GuideNavigator {
    var resultCode = 0

    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        val type = AppSettings.getInstance(FastingApp.getAppContext().applicationContext).planType()

        // A plan type of -1 or 6 handles the link with count 3; any other type gives count 1 and
        // false.
        if (type == -1 || type == 6) {
            resultCode = 3
            return true
        }

        resultCode = 1
        return false
    }

    override fun isValid(currentFragmentTag: String): Boolean {
        // Any status other than IDLE gives count 4 and true; IDLE keeps the step with count 1.
        if (AppSettings.getInstance(FastingApp.getAppContext().applicationContext).fastingStatus().code != FastingState.IDLE.code) {
            resultCode = 4
            return true
        }

        resultCode = 1
        return false
    }

    override fun getStepCount(): Int {
        return resultCode
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
