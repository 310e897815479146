/*
 * isValid resets state to 1, then raises it to 2 and returns true only when the stored fasting
 * status is none of INITING, COMPLETED or NULL. handleLink and matches always return false, so
 * getStepCount reports 0 before the first isValid call and 1 or 2 after it.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Context
import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class ProfileSetupGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        return false
    }

    var state = 0

    override fun isValid(currentFragmentTag: String): Boolean {
        // Reset before the check because the false branch returns without assigning, and state
        // must still end at 1.
        state =1
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        val currentFastingStatus =
            AppSettings.getInstance(context.applicationContext).fastingStatus
        if (currentFastingStatus != ProfileFastingStatus.INITING && currentFastingStatus != ProfileFastingStatus.COMPLETED && currentFastingStatus != ProfileFastingStatus.NULL) {
            state = 2
        } else {
            return false
        }
        return true
    }

    override fun isEnabled(): Boolean =
        true

    override fun getStepCount(): Int =
        state
}
