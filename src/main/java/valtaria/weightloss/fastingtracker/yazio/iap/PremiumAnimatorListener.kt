/*
 * Runs a delayed hand-off once the Lottie animation it listens to starts. After four seconds it
 * records the alert time, logs an event and asks the price refresher to start if needed. It then
 * hides the Lottie view and animates away the premium screen's animation layer.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import app.fasting.prefs.FastingPrefs
import app.analytics3.FastingEventTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import app.util2.animateScaleXY
import app.util2.animateViewFloat
import app.util2.animateViewFloatSecondary
import valtaria.weightloss.fastingtracker.yazio.iap.PriceRefreshScheduler as BillingDelayRefreshManager

class PremiumAnimatorListener(
    val activity: PremiumActivity,
    val lottieAnim: LottieAnimationView
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        // launchWhenResumed only runs this block while the activity is resumed, and lifecycleScope
        // cancels it when the activity is destroyed.
        activity.lifecycleScope.launchWhenResumed {

            delay(4000)
            FastingPrefs.getInstance(activity).alertShowTime = System.currentTimeMillis()
            FastingEventTracker.logDurationEvent(activity.applicationContext, 3)
            BillingDelayRefreshManager.getInstance().startRefreshIfNeeded(activity)

            // INVISIBLE rather than GONE keeps the view's place in the layout while hiding it.
            lottieAnim.visibility = View.INVISIBLE

            activity.binding?.animations?.card2?.animateViewFloat(0f, 200f, 440)

            activity.binding?.animations?.card2?.animateScaleXY(
                floatArrayOf(1f, 0.3f),
                floatArrayOf(1f, 0.5f),
                640
            )

            activity.binding?.animations?.root?.animateViewFloatSecondary(
                1f,
                0f,
                300
            )

            activity.binding?.animations?.root?.visibility = View.GONE

            delay(2000)

        }
    }
}
