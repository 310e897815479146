package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

/**
 * Resets the fragment's flag when the animation ends and notifies the activity
 */
class ClearSecondaryAnimatingListener(val fragment: MainFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.isInitialized = false
        (fragment.activity as? NavigationListener)?.onAnimationEnded(StringDecoder.decode("", ""))
    }
}
