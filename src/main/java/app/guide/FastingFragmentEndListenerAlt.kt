/*
 * Handles an animation's end for a HasFastingBeforeFragment: clears its isExiting flag, then calls
 * onFragmentEnd only when the activity implements NavigationListener.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FastingFragmentEndListenerAlt(val fragment: HasFastingBeforeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.isExiting = false
        if (fragment.activity is NavigationListener) {
            (fragment.activity as NavigationListener).onFragmentEnd(StringDecoder.decode("", ""))
        }
    }
}
