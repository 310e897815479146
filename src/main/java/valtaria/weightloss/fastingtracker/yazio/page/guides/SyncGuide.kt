package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Context
import app.util2.ExperimentFlags
import app.prefs.AppPreferences
import viewmodel.OnboardingViewModel

class SyncGuide : GuideNavigator {
    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel?): Boolean {
        return false
    }

    var state = 0

    override fun isValid(currentFragmentTag: String): Boolean {
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        state = if (AppPreferences.getInstance(context)
                .guideSpecialEventTime != 0
        ) {
            if (ExperimentFlags.isCompetitorAppExperiment) {
                7
            } else {
                5
            }
        } else {
            state = 1
            return false
        }
        return true
    }



    override val isEnabled: Boolean
        get() =true

    override val stepCount: Int
        get() = state
}
