/*
 * Waits 1.5 seconds and marks the guide as navigating, then fades out the title, divider and icon
 * over 200 ms each.
 */
package app.guide

import android.animation.ValueAnimator
import app.animation.AnimationPresets
import kotlinx.coroutines.delay

suspend fun GuideIntroFragment2.goNextJobCoroutine() {
    delay(1500)
    navigating = true
    binding?.apply {
        AnimationPresets.fadeOut(titleView,200)
        AnimationPresets.fadeOut(dividerView,200)
        AnimationPresets.fadeOut(iconView,200){
            // When the icon fade finishes, control passes to the type 1 end handling of
            // ViewAnimatorListener.
            ViewAnimatorListener(this@goNextJobCoroutine, 1).onAnimationEnd(ValueAnimator())
        }
    }

}
