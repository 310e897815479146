/*
 * Clears the owning fragment's transitioning flag when an animation ends and, if the hosting
 * activity is a NavigationListener, asks it to advance.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class AnimationEndListener4(
    val owner: ProgressDetailFragment2,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        owner.transitioning = false
        if (owner.activity is NavigationListener) {
            (owner.activity as NavigationListener).goNext(StringDecoder.decode("", ""))
        }
    }
}
