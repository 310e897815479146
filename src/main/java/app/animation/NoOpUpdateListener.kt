/*
 * Animator update listener that ignores every frame it receives.
 */
package app.animation

import android.animation.ValueAnimator

class NoOpUpdateListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // No operation
    }
}
