/*
 * Hides a Lottie animation view once the animator it listens to reaches its end.
 */
package app.guide

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class AnimationHideListener2(
    fragment: WeightInputFragment2,
    private val animationView: LottieAnimationView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only the update whose fraction equals exactly 1.0 hides the view; every earlier frame
        // leaves it visible.
        if (animation.animatedFraction == 1.0f) {
            animationView.visibility = View.GONE
        }
    }
}
