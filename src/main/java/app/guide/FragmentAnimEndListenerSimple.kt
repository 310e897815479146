/*
 * When the owner's animation ends, clears its isTransitioning flag and notifies the hosting
 * activity, if it is a NavigationListener, that the transition finished.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentAnimEndListenerSimple(
    val owner: OtherAppFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        owner.isTransitioning = false
        (owner.activity as? NavigationListener)?.onTransitionDone(StringDecoder.decode("", ""))
    }
}
