/*
 * Watches a value animator on DiscountLuckyDrawActivity. Once the animated fraction reaches 0.64
 * while the UI is not shown, it moves tracking from the low-progress to the high-progress page and
 * changes the UI status.
 */
package app.guide

import android.animation.ValueAnimator
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity

class LuckyDrawAnimationListener2(val activity: DiscountLuckyDrawActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // This is checked on every frame, so it fires on each update at or past 64% of the run
        // while isUiShown stays false.
        if (fraction >= 0.64f) {
            if (!activity.isUiShown) {
                activity.trackPagePause(DiscountLuckyDrawActivity.TEXT_LOW_PROGRESS)
                activity.trackPageResume(DiscountLuckyDrawActivity.TEXT_HIGH_PROGRESS)
                activity.changeUiStatus()
            }
        }
    }
}
