/*
 * Ends a fragment's exit animation by clearing that fragment's busy flag and, when its host
 * activity is a NavigationListener, telling the activity to move on. Kind 0 expects a
 * FastingFragment and any other kind a SpecialEventFragment. A wrong target throws
 * ClassCastException.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimationEndListener(
    val target: BindingFragment<*, *>,
    val kind: Int,
) : AnimatorListenerAdapter() {
    // FastingFragment's exit passes no kind: its case is 0.
    constructor(target: FastingFragment) : this(target, 0)

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val fragment = target as FastingFragment
                // Cleared before the activity check, so the flag resets even when the host is not
                // a NavigationListener.
                fragment.transitioning = false
                val activity = fragment.activity
                if (activity is NavigationListener) {
                    // An activity that is not a NavigationListener, or a null activity after
                    // detaching, gets no call.
                    activity.onNextClick(StringDecoder.decode("", ""))
                }
            }

            else -> {
                val fragment = target as SpecialEventFragment
                fragment.isAnimating = false
                val activity = fragment.activity
                if (activity is NavigationListener) {
                    activity.onNextClick(StringDecoder.decode("", ""))
                }
            }
        }
    }
}
