/*
 * Reveals two labels of the personal plan screen while a value animation runs, each once the
 * animated fraction passes a threshold that depends on how the start and end values compare.
 * label13 fades and slides in. label14 grows elastically from a tenth of its size, anchored at its
 * bottom centre.
 */
package app.guide

import android.animation.ValueAnimator
import android.view.View
import app.animation.AnimationPresets
import app.util2.ElasticInterpolator
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuidePersonalPlanActivity2

class GuideAnimationListener(
    val activity: GuidePersonalPlanActivity2,
    val startValue: Float,
    val endValue: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        // With equal values, label13 appears on the first update; otherwise it waits for 10%
        // progress.
        val threshold = if (startValue == endValue) 0f else 0.1f
        if (fraction >= threshold) {
            val label13 = activity.binding?.label13
            if (label13?.visibility != View.VISIBLE) {
                val label132 = activity.binding?.label13
                if (label132 != null) {
                    label132.visibility = View.VISIBLE
                    AnimationPresets.fadeAndSlideIn(760L, label132, 0L)
                }
            }
        }
        // Example: start 10 and end 5 take the 0.5 branch, start 5 and end 10 take 0.33, and equal
        // values take 0.4.
        if (animator.animatedFraction >= when {
                startValue == endValue -> 0.4f
                startValue > endValue -> 0.5f
                else -> 0.33f
            }
        ) {
            // The visibility checks start each label's animation only once, even though updates
            // keep arriving on every frame.
            if (activity.binding?.label14?.visibility == View.VISIBLE) return
            val label14 = activity.binding?.label14
            if (label14 != null) {
                label14.apply {
                    visibility = View.VISIBLE
                    pivotX = width.toFloat() / 2f
                    pivotY = 1.0f * height
                }
                AnimationPresets.animateValues(
                    target = label14,
                    scaleXStart = 0.1f,
                    scaleXEnd = 1f,
                    scaleYStart = 0.1f,
                    scaleYEnd = 1f,
                    duration = 760L,
                    interpolator = ElasticInterpolator()
                )
            }
        }
    }
}
