/*
 * Pushes each animated int value into a plan progress view and clears the view's animator
 * reference when the animated fraction reaches exactly 1.
 */
package app.callbacks2

import android.animation.ValueAnimator
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView

class GuidePlanAnimatorListener(
    val view: GuidePlanProgressView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        view.setProgressNoAnimation(progress)
        if (animation.animatedFraction == 1.0f) {
            view.animator = null
        }
    }

}
