/*
 * Runs one of two post-animation handoffs: it clears the owning fragment's exit or dismiss flag
 * and then asks the hosting activity, if it is a NavigationListener, to move forward.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimationEndListener3(
    val fragment: BindingFragment<*, *>,
    val targetKind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // A targetKind of 0 selects FastingProgressFragment2 and any other value selects
        // GuideHealthReportFragment. The cast throws ClassCastException if the fragment passed in
        // is of the other type.
        when (targetKind) {
            0 -> {
                val f = fragment as FastingProgressFragment2
                f.isExiting = false
                (f.activity as? NavigationListener)?.navigateNext(StringDecoder.decode("", ""))
            }
            else -> {
                val f = fragment as GuideHealthReportFragment
                f.isDismissing = false
                (f.activity as? NavigationListener)?.navigateNext(StringDecoder.decode("", ""))
            }
        }
    }
}
