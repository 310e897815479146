/*
 * Decides in handleLink whether the notification guide step is skipped, based on the stored
 * saveAnalytics value, and keeps the resulting count in resultCode for getStepCount. The count
 * stays 0 until handleLink runs, and isValid never changes it.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class NotificationStep : GuideNavigator {
    var resultCode = 0

    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        val context = GuideNavigator.getAppContext()
        // Resolves the preferences instance for the app context
        val saveAnalytics = AppSettings.getInstance(context).saveAnalytics

        // A value of -1 or 1 skips with count 2; every other value, such as 0, gives count 1 and
        // false.
        if (saveAnalytics == -1 || saveAnalytics == 1) {
            resultCode = 2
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
