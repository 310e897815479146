package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

/**
 * Ends the page's exit animation: clears its exiting flag and tells the host to show the next page.
 */
class StreakExitListener(val fragment: StreakChallengeFragment, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.isAnimating = false
        (fragment.activity as? NavigationListener)?.onNextClick(StringDecoder.decode("", ""))
    }
}
