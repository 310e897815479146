/*
 * Reveals card 0's texts in timed steps, 2,000 ms of delays in total, then sets item.highlighted
 * so a later bind shows the final state directly.
 */
package app.bmi

import android.view.animation.ScaleAnimation
import app.animation.AnimationPresets
import app.databinding.LottieBinding
import app.text.AnimationInterpolators
import kotlinx.coroutines.delay

suspend fun stepOneAnimation(binding: LottieBinding, item: ProgressChartAdapter.ChartItem) {
    delay(300L)
    binding.textOne.setVisibility(0)
    AnimationPresets.slideOut(binding.textOne, -50.0f, 600L, true)
    delay(700L)
    binding.textTen.setVisibility(0)
    AnimationPresets.slideOut(binding.textTen, -200.0f, 1000L, true)
    delay(1000L)
    binding.textSeven.setVisibility(0)
    // Grows from zero on both axes, pivoting at its own left edge and bottom (relative-to-self
    // values 0 and 1).
    val scaleAnimation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.0f, 1, 1.0f)
    scaleAnimation.setDuration(600L)
    scaleAnimation.setInterpolator(AnimationInterpolators.b())
    binding.textSeven.startAnimation(scaleAnimation)
    item.highlighted = true
}
