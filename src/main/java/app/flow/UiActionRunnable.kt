package app.flow

import android.view.View
import android.view.ViewAnimationUtils
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlin.math.hypot

/**
 * UI steps posted to a view; [kind] selects the step run on [target].
 * 0: the splash's reveal grows from the logo's centre. 1: the food form drops its focus once the
 * keyboard is hidden.
 */
class UiActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                val reveal: View = activity.revealView
                val logo: View = activity.logoView
                if (!reveal.isAttachedToWindow) return
                val cx = (logo.left + logo.right) / 2
                val cy = (logo.top + logo.bottom) / 2
                val radius = hypot(reveal.width.toDouble(), reveal.height.toDouble()).toFloat()
                ViewAnimationUtils.createCircularReveal(reveal, cx, cy, 0f, radius).start()
            }
            else -> (target as CreateModifyFoodActivity).currentFocus?.clearFocus()
        }
    }
}
