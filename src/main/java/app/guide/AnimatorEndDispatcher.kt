/*
 * Clears the animating flag of an intro page when its animation ends, then asks the hosting
 * activity, if it is a NavigationListener, to advance.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimatorEndDispatcher(
    val fragment: BindingFragment<*, *>,
    val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        // Kind 0 casts to SavedPositionFragment and every other value to IntroPageTwoFragment, so
        // a fragment of the other type throws ClassCastException.
        when (kind) {
            0 -> {
                val page = fragment as SavedPositionFragment
                page.isAnimating = false
                if (page.activity is NavigationListener) {
                    (page.activity as NavigationListener).onNextClick(StringDecoder.decode("", ""))
                }
            }
            else -> {
                val page = fragment as IntroPageTwoFragment
                page.isAnimating = false
                if (page.activity is NavigationListener) {
                    (page.activity as NavigationListener).onNextClick(StringDecoder.decode("", ""))
                }
            }
        }
    }
}
