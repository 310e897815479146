/*
 * An animator update listener whose update callback does nothing.
 */
package app.util2

import android.animation.ValueAnimator

class NoopAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        return
    }
}
