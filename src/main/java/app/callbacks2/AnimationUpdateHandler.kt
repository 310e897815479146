/*
 * Handles per-frame animation updates for two targets chosen by kind: kind 0 maps the animated
 * sweep angle onto a CircleProgressView, and any other kind steps a SplashActivity through its
 * splash sequence by animated fraction. For the splash, boolean flags stored on the activity make
 * each threshold action run at most once, even though updates arrive on every frame.
 */
package app.callbacks2

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import app.animation.AnimationPresets
import app.flow.SplashVerifyCoroutine
import app.flow.UiActionRunnable
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.view.CircleProgressView
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class AnimationUpdateHandler(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val self = target
        when (kind) {
            0 -> {
                val i = CircleProgressView.zero
                val sweep = animation.animatedValue as Float
                val view = self as CircleProgressView
                view.animatedSweep = sweep
                // Progress is the sweep divided by degrees per unit, for example a 180 degree
                // sweep at 3.6 degrees per unit gives 50.
                view.progress = sweep / view.degreesPerUnit
                view.invalidate()
            }
            else -> {
                val i = SplashActivity.counter
                val fraction = animation.animatedFraction
                val activity = self as SplashActivity
                // Past 13% of the animation the reveal view is shown once and a UI action is
                // posted to the logo view's queue, so it runs after the current frame.
                if (fraction > 0.13f && !activity.isSplashPending) {
                    activity.isSplashPending = true
                    activity.revealView.visibility = View.VISIBLE
                    activity.logoView.post(UiActionRunnable(activity, 0))
                }
                // At 95% the verification coroutine is launched; isAnimEnd keeps a later frame
                // above 0.95 from launching a second one.
                if (fraction >= 0.95f && !activity.isAnimEnd) {
                    activity.isAnimEnd = true
                    SplashActivity.log(" splash verifyZoeAndNext")
                    kotlinx.coroutines.GlobalScope.launch(block = SplashVerifyCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                }
                if (fraction >= 0.4f) {
                    // The visibility check is the once-only guard for the app name slide-in, which
                    // starts from 40% of the animation.
                    if (activity.tvAppName.visibility != View.VISIBLE) {
                        activity.tvAppName.visibility = View.VISIBLE
                        val appNameView = activity.tvAppName
                        AnimationPresets.slideIn(appNameView, 60f, 1000L, false, 36)
                    }
                }
            }
        }
    }
}
