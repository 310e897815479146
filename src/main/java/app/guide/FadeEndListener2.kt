/*
 * Clears the owning guide fragment's exiting flag when an animation ends, then asks the hosting
 * activity, if it is a NavigationListener, to advance.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FadeEndListener2(
    @JvmField val owner: GuideConcernsFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        owner.exiting = false
        (owner.activity as? NavigationListener)
            ?.onNextClick(StringDecoder.decode("", ""))
    }
}
