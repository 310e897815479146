/*
 * Finishes a zoom-out animation on one of two onboarding fragments. It clears that fragment's busy
 * flag so taps work again, then asks the hosting activity, if it is a NavigationListener, to go to
 * the next step.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimationEndListener10(
    private val fragment: BindingFragment<*, *>,
    private val type: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Type 0 expects a CategoryFragment and any other value expects a TimeSpendFragment;
        // passing a fragment of the wrong class throws ClassCastException.
        when (type) {
            0 -> {
                (fragment as CategoryFragment).animationRunning = false
                val activity = fragment.activity
                if (activity is NavigationListener) {
                    activity.onNextClick(StringDecoder.decode("", ""))
                }
            }
            else -> {
                (fragment as TimeSpendFragment).isAnimating = false
                val activity = fragment.activity
                if (activity is NavigationListener) {
                    activity.onNextClick(StringDecoder.decode("", ""))
                }
            }
        }
    }
}
