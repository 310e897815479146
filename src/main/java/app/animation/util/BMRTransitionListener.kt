/*
 * When the animation ends, clears the host's isAnimationPlaying flag and opens TransitActivity for
 * a result with request code 0, using a custom transition; start, cancel and repeat events do
 * nothing.
 */
package app.animation.util

import android.animation.Animator
import android.content.Intent
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity

class BMRTransitionListener(val activity: BMRSetActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Android's Animator also calls this after a cancel, so TransitActivity opens then too.
     */
    override fun onAnimationEnd(animation: Animator) {
        activity.isAnimationPlaying = false
        activity.startActivityForResult(
            Intent(
                activity, TransitActivity::class.java
            ),
            0
        )
        // Called right after the launch so that the transition applies to it.
        activity.overridePendingTransition(2130771980, 2130771981)
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
