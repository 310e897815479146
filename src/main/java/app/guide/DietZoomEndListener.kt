package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

/**
 * Merged animation-end listeners; each [kind] is the one its caller constructs. Kind 0: DietSelectionFragment's
 * exit animation has ended, so the host shows the next page (as the other pages' exit listeners do).
 */
class DietZoomEndListener(private val fragment: DietSelectionFragment, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                fragment.animating = false
                (fragment.activity as? NavigationListener)?.onNextClick(StringDecoder.decode("", ""))
            }
        }
    }
}
