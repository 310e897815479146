/*
 * Finishes the leave animation of one of two guide fragments, chosen by type. It clears that
 * fragment's animating flag and, when the hosting activity implements NavigationListener, asks it
 * to navigate on.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimatorStartListener(val target: BindingFragment<*, *>, val type: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                val obj = target as StreakChallengeFragment
                obj.isAnimating = false
                // A detached fragment has a null activity, which fails this check, so navigation
                // is skipped.
                if (obj.activity is NavigationListener) {
                    (obj.activity as NavigationListener).onNavigate(StringDecoder.decode("", ""))
                }
            }
            else -> {
                // Every type other than 0 is treated as WeightInputFragment2, and a mismatched
                // target makes this cast throw.
                val obj = target as WeightInputFragment2
                obj.isLeaving = false
                if (obj.activity is NavigationListener) {
                    (obj.activity as NavigationListener).onNavigate(StringDecoder.decode("", ""))
                }
            }
        }
    }
}
