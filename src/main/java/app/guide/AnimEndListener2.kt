/*
 * Ends an exit animation for one of two guide pages. The listener clears that page's exit flag and
 * then notifies the hosting activity, if it implements NavigationListener.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class AnimEndListener2(val owner: BindingFragment<*, *>, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // kind 0 expects a GuideIntroTwoFragment owner and any other value a WeightInputFragment.
        // An owner of the other type throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val fragment = owner as GuideIntroTwoFragment
                fragment.exitStarted = false
                val parent = fragment.activity
                (parent as? NavigationListener)?.onAnimationFinished(StringDecoder.decode("", ""))
            }
            else -> {
                val fragment = owner as WeightInputFragment
                fragment.isExiting = false
                val parent = fragment.activity
                (parent as? NavigationListener)?.onAnimationFinished(StringDecoder.decode("", ""))
            }
        }
    }
}
