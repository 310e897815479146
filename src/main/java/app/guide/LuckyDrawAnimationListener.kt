/*
 * Drives the lucky draw reveal from animator progress: once the animation passes 64 percent and
 * the draw is unfinished, it shows the reveal stage, then the alternate or default result, then
 * calls onRevealed.
 */
package app.guide

import android.animation.ValueAnimator
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

/**
 * Listener for animation updates during the lucky draw animation.
 */
class LuckyDrawAnimationListener(val activity: GuideLuckyDrawActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedFraction >= 0.64f) {
            // Each later frame past 0.64 re-enters here, so only isDrawFinished keeps the reveal
            // from repeating.
            if (!activity.isDrawFinished) {
                activity.showStage(GuideLuckyDrawActivity.REVEAL_STAGE)
                val targetRes = if (activity.useAlternateResult) {
                    GuideLuckyDrawActivity.ALTERNATE_RESULT
                } else {
                    GuideLuckyDrawActivity.DEFAULT_RESULT
                }
                activity.showResult(targetRes)
                activity.onRevealed()
            }
        }
    }
}
