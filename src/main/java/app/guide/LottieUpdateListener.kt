/*
 * Pauses a Lottie animation the first time its progress reaches at least halfway while the
 * fragment's animationStarted flag is set. At full progress it notifies a GuideNavigator host and
 * clears the fragment's exiting flag.
 */
package app.guide

import android.animation.ValueAnimator
import app.text.StringDecoder
import com.airbnb.lottie.LottieAnimationView

class LottieUpdateListener(
    val fragment: BirthdayPickerFragment2,
    val animationView: LottieAnimationView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedFraction

        // 当动画进度到达 50% 时触发一次
        if (progress >= 0.5f && fragment.animationStarted) {
            fragment.animationStarted = false
            animationView.pauseAnimation()
        }

        // 动画结束，通知宿主并重置状态
        if (progress == 1f) {
            // Hosts that are not a GuideNavigator get no notification, but exiting is still reset
            // below.
            if (fragment.activity is GuideNavigator) {
                (fragment.activity as GuideNavigator).onPageAnimationEnd(StringDecoder.decode("", ""))
            }
            fragment.exiting = false
        }
    }

}
