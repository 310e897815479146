package app.animation.util

import android.animation.ValueAnimator
import android.content.Intent
import app.http.AppLogger
import com.airbnb.lottie.LottieAnimationView
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateQuestionActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity

/**
 * Follows the progress of the process animation and opens the next screen when it ends.
 *
 * - At 50% progress, calls `g()` on the Lottie view unless `animating` is set.
 * - At 100% progress, clears `transitioning` and opens
 *   `CalorieBudgetSetActivity` if `pendingInput` is set, otherwise
 *   `CalculateQuestionActivity`. Nothing is opened if the activity is finishing
 *   or destroyed.
 *
 * @property activity The host activity whose animation/screen state is driven
 * @property lottieView The Lottie animation view being animated
 */
class CalculateProcessAnimListener(
    val activity: CalculateProcessActivity,
    val lottieView: LottieAnimationView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) = with(activity) {
        // true: open CalorieBudgetSetActivity; false: open CalculateQuestionActivity
        val pendingResult = CalculateProcessActivity.pendingInput?.fromInTake == true

        val step = valueAnimator.animatedFraction

        if (step >= 0.5f && !animating) lottieView.pauseAnimation()

        if (step == 1.0f) {
            transitioning = false
            if (isFinishing || isDestroyed) {
                AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
            } else {
                if (pendingResult) startActivityForResult(
                    Intent(
                        this, CalorieBudgetSetActivity::class.java
                    ), 0
                ) else {
                    startActivityForResult(
                        Intent(
                            this, CalculateQuestionActivity::class.java
                        ), 0
                    )
                    overridePendingTransition(2130771980, 2130771981)
                }
            }
        }
    }
}
