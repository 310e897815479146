/*
 * An internal animator update listener that discards all update callbacks.
 */
package app.util2

import android.animation.ValueAnimator

internal class SilentAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        return
    }
}
