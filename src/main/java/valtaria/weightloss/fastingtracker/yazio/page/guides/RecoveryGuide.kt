/*
 * isValid picks the step count from the fasting status and the lose-weight work position. A status
 * other than the completed goal value gives 7. A completed status gives 5 with work position 3 or
 * -1. Any other position gives 1 and returns false. handleLink and matches always return false.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Context
import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.prefs.AppSettings
import app.model.GoalType
import app.fasting.viewmodel3.OnboardingViewModel2

class RecoveryGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        return false
    }


    override fun isValid(currentFragmentTag: String): Boolean {
        val fastingStatus =
            AppSettings.getInstance(FastingApp.instance.applicationContext).fastingStatus
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        val workPosition = FastingPrefs.getInstance(context).guideLoseWeightWorkPosition
        if (fastingStatus.value == GoalType.COMPLETED.value) {
            state = if (workPosition == 3 || workPosition == -1) {
                5
            } else {
                // Assigned before the early return because the enclosing state = if expression
                // never completes on this path; without this line state would keep its previous
                // value.
                state = 1
                return false
            }
        } else {
            state = 7
        }
        return true
    }


    var state = 0
    override fun isEnabled(): Boolean =
        true

    override fun getStepCount(): Int =
        state
}
