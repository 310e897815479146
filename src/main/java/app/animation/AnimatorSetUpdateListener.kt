/*
 * Passes each frame's animated fraction, with the given AnimatorSet, to an optional callback.
 */
package app.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator

class AnimatorSetUpdateListener(
    val callback: ((AnimatorSet, Float) -> Unit)?,
    val animatorSet: AnimatorSet
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A null callback makes every frame a no-op.
        if (callback != null) {
            val fraction = animation.animatedFraction
            callback.invoke(animatorSet, fraction.toFloat())
        }
    }
}
