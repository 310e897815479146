/*
 * Clears the welcome fragment's animating flag when its animation ends, then asks a
 * NavigationListener host activity to move on.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentAnimationEndListener5(
    private val fragment: WelcomeFragment3
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.animating = false
        val activity = fragment.activity
        if (activity is NavigationListener) {
            activity.onNextClick(StringDecoder.decode("", ""))
        }
    }
}
