/*
 * Ends CategoryDetailFragment's exit: when the next button's zoom-out finishes, it clears the
 * owner's animating flag and then asks a NavigationListener host for the next page.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class ExitAnimationListener(val owner: CategoryDetailFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        owner.animating = false

        val listener = owner.activity
        if (listener is NavigationListener) {
            listener.onNextClick(StringDecoder.decode("", ""))
        }
    }
}
