package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

/**
 * Clears the intro fragment's animating flag once the animation ends and
 * notifies the host activity.
 */
class AnimatorEndListener3(
    val fragment: AnimatedIntroFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.isAnimating = false
        // Notify the host activity that this step has finished
        val parent = fragment.activity
        if (parent is NavigationListener) {
            parent.onNextClick(StringDecoder.decode("", ""))
        }
    }
}
