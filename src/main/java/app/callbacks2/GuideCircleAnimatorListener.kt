/*
 * Feeds each animation frame into a circle progress view, updating its float and int progress,
 * notifying its callback and requesting a redraw.
 */
package app.callbacks2

import android.animation.ValueAnimator
import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress

class GuideCircleAnimatorListener(
    val view: GuideCircleProgress
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newProgress = animation.animatedValue.toString().toFloat()
        view.progress = newProgress
        view.currentProgress = newProgress.toInt()
        view.progressCallback?.invoke(view.currentProgress)
        // When progress reaches 99 or more, the view's animator reference is cleared.
        if (view.currentProgress >= 99) {
            view.animator = null
        }
        view.postInvalidate()
    }
}
