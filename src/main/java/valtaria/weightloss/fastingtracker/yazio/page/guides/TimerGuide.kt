/*
 * isValid reads the questionnaire start state from FastingPrefs. Values -1 and 1 set state to 3
 * and return true; any other value sets state to 1 and returns false. handleLink and matches
 * always return false, so getStepCount reports 0 until isValid first runs.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.fasting.viewmodel3.OnboardingViewModel2

class TimerGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        return false
    }


    override fun isValid(currentFragmentTag: String): Boolean {
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        val questionnaireStart = FastingPrefs.getInstance(context).sendUserQuestionnaireStartState
        state =
            if (questionnaireStart == -1 || questionnaireStart == 1) {
                3
            } else {
                // Needed before the return, since the enclosing assignment is abandoned on this
                // path.
                state = 1
                return false
            }
        return true
    }

    var state = 0
    override fun isEnabled(): Boolean =
        true

    override fun getStepCount(): Int =
        state
}
