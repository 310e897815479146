/*
 * handleLink maps the stored step mode to a step count: modes -1, 1 and 3 give 7, and modes 0 and
 * 2 give 6. Any other value gives 1 and returns false. isValid and matches always return false, so
 * state changes only through handleLink.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Context
import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class NotificationGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false

    }


    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        when(AppSettings.getInstance(context).stepMode){
            -1->{
                state = 7
            }

            0->{
                state = 6
            }
            1->{
                state = 7
            }
            2->{
                state = 6
            }
            3->{
                state = 7
            }
            else->{
                state  =1
                return false
            }
        }

        return true
    }


    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    var state = 0
    override fun isEnabled(): Boolean =
        true

    override fun getStepCount(): Int =
        state
}
