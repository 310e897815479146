/*
 * Animator listener that, when the meal count fragment's animation ends, clears its isAnimating
 * flag and asks a NavigationListener host activity to navigate next.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.text.StringDecoder

class FragmentTransitionListener(val fragment: MealCountFragment) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        fragment.isAnimating = false
        if (fragment.activity is NavigationListener) {
            (fragment.activity as NavigationListener).navigateNext(StringDecoder.decode("", ""))
        }
    }
}
