/*
 * When a PlanSelectionFragment exit animation ends, clears its isExiting flag and, if the activity
 * is a NavigationListener, requests the next step.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class StepAnimEndListener(
    val fragment: PlanSelectionFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        fragment.isExiting = false
        if (fragment.activity is NavigationListener) {
            (fragment.activity as NavigationListener).onNextClick(StringDecoder.decode("", ""))
        }
    }
}
