/*
 * Moves a ProgressDetailFragment to its next page once an animation finishes.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentAnimationEndListener(val fragment: ProgressDetailFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Clears hasTransitioned first; the move is skipped if the activity is not a
        // NavigationListener.
        fragment.hasTransitioned = false
        (fragment.activity as? NavigationListener)?.navigateTo(StringDecoder.decode("", ""))
    }
}
