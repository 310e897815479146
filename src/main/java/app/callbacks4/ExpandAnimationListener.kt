/*
 * Updates views on each animator frame, choosing behaviour by `kind`. Kind 0 sets a view's height
 * from the animator's Int value. Any other kind pauses a Lottie animation once the animator is
 * two-thirds done.
 */
package app.callbacks4

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView

class ExpandAnimationListener(val view: View?, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (this.kind) {
            0 -> {
                val animatedValue: Int = animation.getAnimatedValue() as Int
                val contentLayout: ViewGroup.LayoutParams? = view?.getLayoutParams()
                if (contentLayout != null) {
                    contentLayout.height = animatedValue
                }
                // Passing the params back through setLayoutParams makes the view lay out again
                // with the new height.
                view?.setLayoutParams(contentLayout)
            }
            else -> {
                // The check runs on every frame, so pauseAnimation is called again on each frame
                // after the first one at or past 0.67. With a 900 ms animator, that is from about
                // 603 ms onward.
                if (animation.getAnimatedFraction() >= 0.67f) {
                    (view as LottieAnimationView).pauseAnimation()
                }
            }
        }
    }
}
