/*
 * Resets state when an animation ends, with type choosing the target: type 0 clears a
 * BadEatHabitsFragment's exit flag and, if its activity is a NavigationListener, asks it to
 * navigate; other types set u to null on a StarCheckView.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.StarCheckView
import app.text.StringDecoder

class AnimatorEndListener(val target: Any, val type: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                // Type and target must match, or this cast throws ClassCastException.
                val obj = target as BadEatHabitsFragment
                obj.isAnimatingExit = false
                if (obj.activity is NavigationListener) {
                    (obj.activity as NavigationListener).onNavigate(StringDecoder.decode("", ""))
                }
            }
            else -> {
                super.onAnimationEnd(animation)
                val obj = target as StarCheckView
                obj.u = null
            }
        }
    }
}
