/*
 * Decides where the goal-speed screen goes after its closing animation. It clears the activity's
 * animating flag, then either opens the summary screen or finishes.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import app.text.ModeUtils
import valtaria.weightloss.fastingtracker.yazio.page.calculate.SummaryOneActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity

class GuideGoalSpeedAnimationEndListener(
    private val activity: GuideGoalSpeedActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.isAnimating = false
        val goalType = activity.goalType
        // When ModeUtils.needsSummary accepts the goal type, SummaryOneActivity starts with
        // request code 0 and a custom transition applied straight after the start. Otherwise the
        // activity just finishes.
        if (ModeUtils.needsSummary(goalType)) {
            val intent = Intent(activity, SummaryOneActivity::class.java)
            activity.startActivityForResult(intent, 0)
            activity.overridePendingTransition(2130771980, 2130771981)
        } else {
            activity.finish()
        }
    }
}
