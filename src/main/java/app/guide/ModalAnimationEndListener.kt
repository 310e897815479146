/*
 * Ends an exit animation for one of two fragments: it clears that fragment's pending flag and asks
 * the hosting NavigationListener activity to go next. Mode 0 means BadEatHabitsFragment, and any
 * other mode means GoalFragment.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

class ModalAnimationEndListener(val owner: BindingFragment<*, *>, val mode: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                // The unchecked cast throws ClassCastException if the owner does not match the
                // mode it was built with.
                val frag = owner as BadEatHabitsFragment
                frag.isAnimatingExit = false
                (frag.activity as? NavigationListener)?.goNext(StringDecoder.decode("", ""))
            }
            else -> {
                val frag = owner as GoalFragment
                frag.animationPending = false
                (frag.activity as? NavigationListener)?.goNext(StringDecoder.decode("", ""))
            }
        }
    }
}
