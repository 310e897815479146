package app.callbacks2

import android.animation.ValueAnimator
import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView

/** Moves a plan's progress ring along with the animator's value; [kind] selects the view. */
class ProgressAnimatorListener(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            else -> (target as FastingPlanProgressCircleView).setProgress(animation.animatedValue as Float)
        }
    }
}
