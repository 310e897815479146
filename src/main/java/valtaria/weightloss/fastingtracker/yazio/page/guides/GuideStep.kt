/*
 * Navigator for one guide page whose only working hook is matches: when the tag it is given equals
 * a decoded tag, it sets state to 2 if DataCache's weight and step-goal values are equal, else to
 * 1, and getStepCount then reports that number, while the other checks return fixed answers.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.text.TextUtils
import app.datacache.DataCache
import app.fasting.viewmodel3.OnboardingViewModel2
import app.text.StringDecoder

open class GuideStep : GuideNavigator {
    var state: Int = 1

    final override fun isValid(currentTag: String): Boolean {
        return false
    }

    final override fun getStepCount(): Int {
        return state
    }

    final override fun isEnabled(): Boolean {
        return true
    }

    final override fun matches(currentTag: String, nextTag: String?): Boolean {
        if (!TextUtils.equals(nextTag, StringDecoder.decode("", ""))) {
            return false
        }

        val stepGoal = DataCache.weightValue == DataCache.stepGoalValue
        state = if (stepGoal) 2 else 1

        return state != 1
    }

    final override fun handleLink(
        currentTag: String,
        nextTag: String?,
        viewModel: OnboardingViewModel2?
    ): Boolean {
        return false
    }
}
