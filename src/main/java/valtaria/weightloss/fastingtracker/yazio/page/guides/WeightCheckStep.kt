/*
 * Decides in handleLink whether the weight-check guide step is skipped, based on the stored
 * weightCheckState, and stores the count in resultCode for getStepCount. isValid never skips.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class WeightCheckStep : GuideNavigator {
    var resultCode = 0

    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        val context = GuideNavigator.getAppContext()
        // Resolves the settings instance for the app context
        val state = AppSettings.getInstance(context).weightCheckState
        // States of 2 or more give count 2, so a state of 5 gives 2.
        if (state >= 2) {
            resultCode = 2
            return true
        }

        // -1 gives count 3; states 0 and 1, and negatives other than -1, fall through to count 1
        // and false.
        if (state == -1) {
            resultCode = 3
            return true
        }

        resultCode = 1
        return false
    }

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    override fun getStepCount(): Int {
        return resultCode
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
