/*
 * Gives the remote-config guide step a fixed count of 8 whenever a link is handled. In isValid,
 * the count comes from the stored questionnaire-end value instead. Both calls store into
 * resultCode, and getStepCount returns the value from whichever ran last.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class RemoteConfigStep : GuideNavigator {
    var resultCode = 0

    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        resultCode = 8
        return true
    }

    override fun isValid(currentFragmentTag: String): Boolean {
        resultCode = 1

        val context = GuideNavigator.getAppContext()
        // Resolves the preferences instance for the app context
        val preferences = AppSettings.getInstance(context)
        // A value of 0 gives count 2 and true; any other value gives count 1 and false.
        if (preferences.sendUserQuestionnaireEnd == 0) {
            resultCode = 2
        } else {
            resultCode = 1
        }

        return resultCode != 1
    }

    override fun getStepCount(): Int {
        return resultCode
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
