/*
 * isValid resets state to 1, then sets it to 2 and returns true only when the cached step goal
 * equals the cached weight value. isEnabled is always false and handleLink always returns false.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.datacache.DataCache
import app.fasting.viewmodel3.OnboardingViewModel2

class WeightGoalGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        return false
    }


    override fun isValid(currentFragmentTag: String): Boolean {
        state = 1
        if (DataCache.stepGoalValue == DataCache.weightValue) {
            state = 2
        } else {
            return false
        }
        return true
    }

    var state = 0
    override fun isEnabled(): Boolean =
        false

    override fun getStepCount(): Int =
        state
}
