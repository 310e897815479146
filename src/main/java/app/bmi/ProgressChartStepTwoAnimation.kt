/*
 * Second guide step. After 3 s it shows textFive and starts the Lottie, then swaps textSeven for
 * textEight as it slides in. After 1 s more it brings textTwo in and flags the item as
 * highlighted.
 */
package app.bmi

import android.view.View
import app.animation.AnimationPresets
import app.databinding.LottieBinding
import kotlinx.coroutines.delay

suspend fun progressChartStepTwoAnimation(binding: LottieBinding, guideState: ProgressChartAdapter.ChartItem) {
    delay(3000L)
    // 显示文本
    binding.textFive.visibility = View.VISIBLE
    AnimationPresets.fadeIn(binding.textFive)
    binding.animation.playAnimation()
    binding.textSeven.visibility = View.INVISIBLE
    binding.textEight.visibility = View.VISIBLE
    // The slide distance is the x gap between the views; for example, 40 when textSeven.x is 140
    // and textEight.x is 100.
    AnimationPresets.fadeInAndSlide(binding.textEight, binding.textSeven.x - binding.textEight.x, 1000L, false)
    delay(1000L)
    binding.textTwo.visibility = View.VISIBLE
    AnimationPresets.animateValues(binding.textTwo, 0f, 1f, 0f, 1f, 1000L)
    AnimationPresets.fadeInAndSlide(binding.textTwo, -100f, 1000L, true)
    guideState.highlighted = true
}
