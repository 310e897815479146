/*
 * An animator update listener that ignores every frame it receives.
 */
package app.util2

import android.animation.ValueAnimator

class IdleAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        return
    }
}
