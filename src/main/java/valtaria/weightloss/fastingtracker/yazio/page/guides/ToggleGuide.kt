/*
 * handleLink sets both state and the enabled flag that isEnabled reports. When appHosStr matches
 * the decoded string and the cached step goal equals the cached weight value, state is 2 and
 * enabled is false. In every other case state is 1 and enabled is true. It returns true only in
 * the first case.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.text.TextUtils
import app.datacache.DataCache
import app.text.StringDecoder
import app.fasting.viewmodel3.OnboardingViewModel2

class ToggleGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }


    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        val stepGoal = DataCache.stepGoalValue
        val defaultWeight = DataCache.weightValue
        if (TextUtils.equals(appHosStr, StringDecoder.decode("", ""))) {
            if (stepGoal == defaultWeight) {
                state = 2
                enabled = false
            } else {
                state = 1
                enabled = true
            }
        } else {
            state = 1
            enabled = true
        }
        return state != 1
    }


    override fun isValid(currentFragmentTag: String): Boolean {
        //已经在handler里处理
        return false
    }

    var state = 0
    /**
     * Starts false, so isEnabled reports false until handleLink has run.
     */
    var enabled = false

    override fun isEnabled(): Boolean =
        enabled

    override fun getStepCount(): Int =
        state


}
