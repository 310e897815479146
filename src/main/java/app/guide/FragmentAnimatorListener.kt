/*
 * When an animation ends, clears the fragment's animating flag and asks a NavigationListener host
 * activity to show a screen.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentAnimatorListener(val fragment: ProgressFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.animating = false
        (fragment.activity as? NavigationListener)?.showScreen(StringDecoder.decode("", ""))
    }
}
