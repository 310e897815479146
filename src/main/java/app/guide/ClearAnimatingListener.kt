package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

/**
 * Clears the fragment's animating flag when the animation ends and notifies the activity
 */
class ClearAnimatingListener(val fragment: FastingStatusFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.isAnimating = false
        (fragment.activity as? NavigationListener)?.onAnimationEnded(StringDecoder.decode("", ""))
    }
}
