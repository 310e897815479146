/*
 * handleLink returns true with state 2 only when appHosStr equals the decoded string and the
 * cached step goal equals the cached weight value. Every other case leaves state at 1 and returns
 * false. isEnabled and isValid always return false.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.text.TextUtils
import app.datacache.DataCache
import app.text.StringDecoder
import app.fasting.viewmodel3.OnboardingViewModel2

class TextMatchGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        // TextUtils.equals treats two nulls as equal, so a null appHosStr matches only when the
        // decoded string is also null.
        if (!TextUtils.equals(appHosStr, StringDecoder.decode("", ""))) {
            state = 1
            return false
        } else {
            state = 1
            if (DataCache.stepGoalValue == DataCache.weightValue) {
                state = 2
            }
        }
        return state != 1
    }


    var state = 0


    override fun isEnabled(): Boolean =
        false

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    override fun getStepCount(): Int =
        state

}
