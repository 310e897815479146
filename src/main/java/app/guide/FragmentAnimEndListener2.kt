/*
 * Ends a fragment's exit or entrance animation. When the animator finishes, it casts owner to
 * IntroFragment3 for kind 0 and to PhaseSelectionFragment otherwise, and clears that fragment's
 * busy flag. It then tells the hosting activity, if it implements NavigationListener, that the
 * transition is done.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class FragmentAnimEndListener2(
    val owner: BindingFragment<*, *>,
    /** 0 = IntroFragment3, otherwise PhaseSelectionFragment */
    val kind: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind and the owner's actual type disagree.
                val f = owner as IntroFragment3
                f.isAnimating = false
                (f.activity as? NavigationListener)?.onTransitionDone(StringDecoder.decode("", ""))
            }
            else -> {
                val f = owner as PhaseSelectionFragment
                f.committed = false
                (f.activity as? NavigationListener)?.onTransitionDone(StringDecoder.decode("", ""))
            }
        }
    }
}
