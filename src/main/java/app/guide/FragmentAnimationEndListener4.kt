/*
 * When the animation ends, clears the fragment's animating flag and, if its activity is a
 * NavigationListener, moves on.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentAnimationEndListener4(val fragment: IntroPageOneFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.isAnimating = false
        (fragment.activity as? NavigationListener)?.goNext(StringDecoder.decode("", ""))
    }
}
