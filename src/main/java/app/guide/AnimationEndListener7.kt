package app.guide

import app.guide.NavigationListener as Trackable
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

/**
 * Clears the owner's dismissing flag and moves the host activity on when the animation ends.
 */
class AnimationEndListener7(val owner: GuideWelcomeFragment2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        owner.isDismissed = false // Reset before navigation
        if (owner.activity is Trackable) (owner.activity as Trackable).onNextClick(StringDecoder.decode("", ""))
    }
}
