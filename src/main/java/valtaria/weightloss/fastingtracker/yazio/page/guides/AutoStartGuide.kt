/*
 * Decides, on each handleLink call, whether this guide applies by combining a lazily read feature
 * flag with the stored fasting status, and keeps the outcome in state for getStepCount. matches
 * and isValid always return false, so handleLink is the only method here that writes state.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Context
import app.minepage.MinePageDefaultsProvider
import app.prefs.AppSettings
import app.fasting.viewmodel3.OnboardingViewModel2

class AutoStartGuide : GuideNavigator {
    private val featureEnabled: Boolean by lazy { MinePageDefaultsProvider(64)() as Boolean }
    var state = 1

    override fun matches(currentFragmentTag: String, activity: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, appHosStr: String?, step: OnboardingViewModel2?): Boolean {
        val context: Context = GuideNavigator.ContextHolder.getAppContext()
        val fastingStatusValue = AppSettings.getInstance(context).fastingStatus.value
        // Both conditions must hold: with the flag off, or with a fasting status of 0, state drops
        // back to 1 and handleLink returns false.
        if (featureEnabled && fastingStatusValue != 0) {
            state = 2
        } else {
            state = 1
        }

        return state != 1
    }

    override fun isEnabled(): Boolean =
        true

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    override fun getStepCount(): Int =
        state
}
