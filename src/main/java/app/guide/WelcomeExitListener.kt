package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

/** WelcomeFragment2's exit (kind 2): clears the animating flag and moves the host activity on. */
class WelcomeExitListener(
    private val owner: WelcomeFragment2,
    private val kind: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        owner.animating = false
        if (owner.activity is NavigationListener) {
            (owner.activity as NavigationListener).onNextClick(StringDecoder.decode("", ""))
        }
    }
}
