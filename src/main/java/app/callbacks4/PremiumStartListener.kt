/*
 * Reacts to the start of a Lottie animation by running the next stage of the premium screen after
 * a pause. onAnimationStart launches a coroutine tied to the activity's lifecycle. That coroutine
 * hides the starting animation, moves the title, price and image, and then plays animation4.
 * Before animation4 plays, the current time is saved as the alert show time and the activity
 * registers with the price refresh scheduler.
 */
package app.callbacks4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.prefs.AppSettings
import app.text.StringDecoder
import app.callbacks4.animateViewFloat
import app.callbacks4.animateViewFloatSecondary
import com.airbnb.lottie.LottieAnimationView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.iap.animations
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumAnimatorListener
import valtaria.weightloss.fastingtracker.yazio.iap.PriceRefreshScheduler
import kotlinx.coroutines.delay

class PremiumStartListener(
    val activity: PremiumActivity,
    val lottieView: LottieAnimationView,
    val titleView: AppCompatTextView,
    val priceView: AppCompatTextView,
    val imageView: ImageView
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        // launchWhenResumed suspends the block whenever the activity is not resumed, so the 1600
        // ms delay and the steps after it advance only while resumed; lifecycleScope cancels the
        // block when the lifecycle is destroyed.
        activity.lifecycleScope.launchWhenResumed {
            delay(1600L)

            // 4 is View.INVISIBLE, so the view keeps its layout space.
            lottieView.setVisibility(4)

            // Title and price run the same 0-to-minus-400 and 1-to-0 animations over 440 ms, so
            // they move together and finish together.
            animateViewFloat(titleView, 0.0f, -400.0f, 440L)
            animateViewFloat(priceView, 0.0f, -400.0f, 440L)

            animateViewFloatSecondary(titleView, 1.0f, 0.0f, 440L)
            animateViewFloatSecondary(priceView, 1.0f, 0.0f, 440L)

            // The dimension is negated, so the image ends at minus that value, in pixels as
            // getDimension returns it.
            val imageY = -activity.resources.getDimension(R.dimen.value_40)
            animateViewFloat(imageView, 0.0f, imageY, 440L)

            val binding = activity.binding
            val animationsView = binding?.animations
            val animationView4 = animationsView?.animation4

            if (animationView4 != null) {
                animationView4.setVisibility(View.VISIBLE)
                animationView4.setProgress(0.0f)
                animationView4.setImageAssetsFolder(StringDecoder.decode("", ""))
                animationView4.setAnimation(StringDecoder.decode("", ""))

                AppSettings.preferencesProvider
                    .get(activity)
                    .setAlertShowTime(System.currentTimeMillis())

                // The activity is added as a listener before a refresh is requested.
                PriceRefreshScheduler.getInstance().addListener(activity)
                PriceRefreshScheduler.getInstance().startRefreshIfNeeded(activity)

                // The listener is attached before playAnimation, so it is in place from the first
                // frame.
                animationView4.addAnimatorListener(
                    PremiumAnimatorListener(
                        activity = activity,
                        lottieAnim = animationView4
                    )
                )
                animationView4.playAnimation()
            }
        }

    }
}
