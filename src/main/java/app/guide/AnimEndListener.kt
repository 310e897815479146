/*
 * Listens for the end of an exit animation, clears the owning fragment's busy flag, and asks the
 * host activity, if it is a NavigationListener, to advance via onNextClick. Mode 0 treats the
 * target as FastingStartFragment; any other mode treats it as HarderWeekendFragment.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimEndListener<T : BindingFragment<*, *>>(private val target: T, private val mode: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode and the fragment passed in do not
                // match.
                target as FastingStartFragment
                target.submitted = false
                val p = target.activity
                if (p is NavigationListener) p.onNextClick(StringDecoder.decode("", ""))
            }
            else -> {
                target as HarderWeekendFragment
                target.isExiting = false
                val p = target.activity
                if (p is NavigationListener) p.onNextClick(StringDecoder.decode("", ""))
            }
        }
    }
}
