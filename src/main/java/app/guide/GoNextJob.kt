/*
 * Suspends for 1.5 seconds, flags the intro as finished, fades out three views, then runs
 * AnimationEndHandler kind 2 after the image fade.
 */
package app.guide

import android.animation.ValueAnimator
import app.animation.fadeOut
import kotlinx.coroutines.delay

suspend fun IntroPageFragment2.goNextJob() {
    delay(1500L)
    this.introFinished = true
    this.binding?.let { bn ->
        bn.title.fadeOut(200L)
        bn.divider.fadeOut(200L)
        bn.image.fadeOut(200L) { AnimationEndHandler(this, 2).onAnimationEnd(ValueAnimator()) }
    }
}
