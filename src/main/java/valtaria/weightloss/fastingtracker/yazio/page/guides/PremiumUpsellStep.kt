/*
 * Decides how many steps to move when a link is followed from the premium-upsell guide step, and
 * whether the step stays enabled. It bases this on the tag, the cached starting and goal weights,
 * an experiment flag and the fasting status. handleLink writes both resultCode and enabled, which
 * getStepCount and isEnabled read back, so both reflect only the latest handleLink call.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.text.TextUtils
import app.datacache.DataCache
import app.fasting.state.FastingState
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.ExperimentFlags
import app.fasting.viewmodel3.OnboardingViewModel2

class PremiumUpsellStep : GuideNavigator {
    var resultCode = 0
    /**
     * Starts false, so isEnabled reports false until handleLink has run.
     */
    var enabled = false

    override fun matches(currentFragmentTag: String, tag: String?): Boolean {
        return false
    }

    override fun handleLink(currentFragmentTag: String, tag: String?, vm: OnboardingViewModel2?): Boolean {
        // Both cached values are compared as floats.
        val value_init_weight = DataCache.weightValue.toFloat()
        val value_goal_weight = DataCache.stepGoalValue.toFloat()
        if (TextUtils.equals(tag, StringDecoder.decode("", ""))) {
            // Equal weights give count 2 and disable the step; different weights keep the step
            // with count 1.
            if (value_init_weight == value_goal_weight) {
                resultCode = 2
                enabled = false
            } else {
                resultCode = 1
                enabled = true
            }
        } else if (TextUtils.equals(tag, StringDecoder.decode("", ""))) {
            // A starting weight above the goal, such as 80 over 70, keeps the step with count 1.
            if (value_init_weight > value_goal_weight) {
                resultCode = 1
                enabled = true
            } else {
                val continuity = ExperimentFlags.ExperimentChecks.isEventTimeExperiment()
                val fasting_idle = AppSettings.getInstance(FastingApp.getAppContext().applicationContext).fastingStatus().code == FastingState.IDLE.code
                // The count becomes 2 only when the experiment is on and fasting is idle;
                // otherwise it is 5. In both cases the step stays enabled.
                if (continuity && fasting_idle) {
                    resultCode = 2
                    enabled = true
                } else {
                    resultCode = 5
                    enabled = true
                }
            }
        } else {
            resultCode = 1
            enabled = true
        }

        // True whenever the count is anything other than 1, so counts 2 and 5 mean the link was
        // handled.
        return resultCode != 1
    }

    override fun isValid(currentFragmentTag: String): Boolean {
        return false
    }

    override fun getStepCount(): Int {
        return resultCode
    }

    override fun isEnabled(): Boolean {
        return enabled
    }
}
