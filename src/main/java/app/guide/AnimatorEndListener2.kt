/*
 * Ends a fragment's transition when an animator finishes: type 0 clears animating on a
 * DietSelectionFragment, any other type clears isTransitioning on a HasFastingFragment, and both
 * then notify the host activity if it is a NavigationListener.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimatorEndListener2(
    val owner: BindingFragment<*, *>,
    val type: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if owner is not the fragment class that the
                // type code selects.
                val fragment = owner as DietSelectionFragment
                fragment.animating = false
                (fragment.activity as? NavigationListener)?.onTransitionDone(StringDecoder.decode("", ""))
            }

            else -> {
                val fragment = owner as HasFastingFragment
                fragment.isTransitioning = false
                (fragment.activity as? NavigationListener)?.onTransitionDone(StringDecoder.decode("", ""))
            }
        }
    }
}
