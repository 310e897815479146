/*
 * Decides in handleLink whether the subscription guide step is skipped. Only a matching tag,
 * together with an active experiment and a fasting status of FASTING, gives count 2; everything
 * else gives 1. resultCode starts at 1, so getStepCount reports 1 before handleLink has run.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.text.TextUtils
import app.fasting.state.FastingState
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.ExperimentFlags
import app.fasting.viewmodel3.OnboardingViewModel2

class SubscriptionStep : GuideNavigator {
    var resultCode = 1

    /**
     * Read once on first use and cached for the life of this object, so later changes to the flag
     * are not seen.
     */
    private val is_event_time_exp by lazy {
        ExperimentFlags.ExperimentChecks.isEventTimeExperiment()
    }

    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        // Any other tag returns early without reading settings.
        if (!TextUtils.equals(tag, StringDecoder.decode("", ""))) {
            resultCode = 1
            return false
        }
        val fasting_status = AppSettings.getInstance(GuideNavigator.getAppContext()).fastingStatus().code
        resultCode = if (is_event_time_exp && fasting_status == FastingState.FASTING.code) {
            2
        } else {
            1
        }

        // True only in the count-2 case.
        return resultCode != 1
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
