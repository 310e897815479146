/*
 * Two separate checks write the same state field, and getStepCount returns whichever ran last.
 * handleLink sets 2 when the stored wake-time mode is non-zero. isValid sets 3 when the guide
 * special-event time is non-zero. Each method leaves state at 1 and returns false when its setting
 * is 0.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class LanguageGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
          if (AppSettings.getInstance(context).wakeTimeMode !=0){
            state = 2
        } else {
            state = 1
            return false
        }
        return true
    }

    var state = 1

    override fun isValid(currentFragmentTag: String): Boolean {
        // Reset first so that a false result leaves state at 1 and not at a value from an earlier
        // call.
        state = 1
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        if (FastingPrefs.getInstance(context)
                .guideSpecialEventTime != 0 ) {
            state = 3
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
