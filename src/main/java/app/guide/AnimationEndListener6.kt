/*
 * Ends a GuideFragment4 title zoom-out: clears animationRunning so animateIn accepts taps again,
 * then moves forward when the host activity is a NavigationListener.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

// Custom adapter for animation end
class AnimationEndListener6(val fragment: GuideFragment4) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.animationRunning = false
        if (fragment.activity is NavigationListener) {
            (fragment.activity as NavigationListener).goNext(StringDecoder.decode("", ""))
        }
    }
}
