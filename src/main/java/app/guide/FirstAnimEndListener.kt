/*
 * When the exit animation of OnboardingPageOneFragment ends, this listener clears its finished
 * flag and tells the hosting NavigationListener activity.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FirstAnimEndListener(val fragment: OnboardingPageOneFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.finished = false
        (fragment.activity as? NavigationListener)?.onTransitionEnd(StringDecoder.decode("", ""))
    }
}
