/*
 * isValid sets the step count from two inputs. A non-zero guide special-event time gives 7 when
 * the competitor-app experiment check passes and 5 when it does not. A zero time gives 1 and
 * returns false. handleLink and matches always return false, so only isValid changes state.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.fasting.prefs.FastingPrefs
import android.content.Context
import app.util2.ExperimentFlags
import app.fasting.viewmodel3.OnboardingViewModel2

class SyncGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        return false
    }

    var state = 0

    override fun isValid(currentFragmentTag: String): Boolean {
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        state = if (FastingPrefs.getInstance(context)
                .guideSpecialEventTime != 0
        ) {
            if (ExperimentFlags.ExperimentChecks.isCompetitorAppExperiment()) {
                7
            } else {
                5
            }
        } else {
            // Set here because the early return skips the outer assignment.
            state = 1
            return false
        }
        return true
    }



    override fun isEnabled(): Boolean =
        true

    override fun getStepCount(): Int =
        state
}
