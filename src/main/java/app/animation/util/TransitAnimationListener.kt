package app.animation.util

import android.animation.ValueAnimator
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CommonCalorieGuideActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity

/**
 * Follows the progress of the transit animation.
 *
 * - At 70% progress, unless `completed` is set, clears `animating` and calls
 *   `g()` on the animation view.
 * - At 100% progress, clears `animating` and launches the next screen via
 *   [CommonCalorieGuideActivity.Launcher].
 *
 * @property activity The host activity whose animation/state is managed
 */
class TransitAnimationListener(
    val activity: TransitActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) = with(activity) {
        val fraction = valueAnimator.animatedFraction

        if (fraction >= 0.7f && !completed) {
            animating = false
            animationView.pauseAnimation()
        }

        if (fraction == 1.0f) {
            animating = false
            CommonCalorieGuideActivity.Launcher.launch(
                this, StringDecoder.decode("", "")
            )
        }
    }
}
