package app.animation.util

import android.animation.ValueAnimator
import android.view.View
import app.animation.AnimationPresets
import app.databinding.LottieListBinding
import valtaria.weightloss.fastingtracker.yazio.page.calculate.SummaryOneActivity

/**
 * Runs the intro animations once the Lottie animation passes 95% progress.
 *
 * Makes the recycler, icon and header label visible, then animates them with
 * [AnimationPresets]. Runs only once, guarded by `isAnimated`.
 *
 * @property activity The host activity whose animation state is managed
 */
class SummaryAnimationListener(
    val activity: SummaryOneActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = with(activity) {
        if (animation.animatedFraction >= 0.95f && isAnimated) {
            isAnimated = false
            (binding as LottieListBinding?)?.apply {
                arrayOf(recycler, iconView, headerBinding.label).forEach { it.visibility = View.VISIBLE }
                AnimationPresets.animateAll(recycler, iconView, headerBinding.label)
                AnimationPresets.slideIn(recycler)
                AnimationPresets.slideUpAndFade(animationView)
            }
        }
    }
}
