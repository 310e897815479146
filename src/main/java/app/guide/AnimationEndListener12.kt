/*
 * Once an exit animation ends, clears the fragment's exit flag and asks the hosting activity, if
 * it is a NavigationListener, to go to the next step.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimationEndListener12(val fragment: BindingFragment<*, *>, val index: Int) : AnimatorListenerAdapter() {


    override fun onAnimationEnd(animation: Animator) {
        // Index 0 expects a GuidePlanNearDoneFragment; every other index expects a
        // GoalSpeedFragment.
        when(index) {
            0 -> {
                (fragment as GuidePlanNearDoneFragment).exitStarted = false
                (fragment.activity as? NavigationListener)?.navigateNext(StringDecoder.decode("", ""))
            }
            else -> {
                (fragment as GoalSpeedFragment).isClosing = false
                (fragment.activity as? NavigationListener)?.navigateNext(StringDecoder.decode("", ""))
            }
        }
    }
}
