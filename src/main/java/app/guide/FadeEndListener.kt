/*
 * Animator listener that, when a fade ends, clears the owning fragment's transition flag and asks
 * the host activity, if it is a NavigationListener, to move to the next step.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class FadeEndListener(
    val fragment: BindingFragment<*, *>,
    val mode: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // Mode 0 expects a GuideFragment and returns early; any other mode falls through and
            // casts to GainWeightReasonFragment, so a mismatched fragment throws
            // ClassCastException.
            0 -> {
                (fragment as GuideFragment).exitStarted = false
                val activity = fragment.activity
                if (activity is NavigationListener) {
                    activity.onNextClick(StringDecoder.decode("", ""))
                }
                return
            }
        }
        (fragment as GainWeightReasonFragment).isTransitioning = false
        val activity = fragment.activity
        if (activity is NavigationListener) {
            activity.onNextClick(StringDecoder.decode("", ""))
        }
    }
}
