package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

/**
 * Ends a page's exit animation: clears its exiting flag and tells the host to show the next page.
 */
class ExitAnimationCallback(val fragment: BindingFragment<*, *>, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> (fragment as FastingProgressFragment2).isExiting = false
            else -> (fragment as WeightInputFragment).isExiting = false
        }
        (fragment.activity as? NavigationListener)?.onNextClick(StringDecoder.decode("", ""))
    }
}
