/*
 * Same sequence as progressChartStepTwoAnimation, with textNine in place of textEight and textSix
 * in place of textTwo.
 */
package app.bmi

import android.view.View
import app.animation.AnimationPresets
import app.databinding.LottieBinding
import kotlinx.coroutines.delay

suspend fun progressChartStepTwoAnimationLan(binding: LottieBinding, guideState: ProgressChartAdapter.ChartItem) {
    delay(3000L)
    // 显示文本
    binding.textFive.visibility = View.VISIBLE
    AnimationPresets.fadeIn(binding.textFive)
    binding.animation.playAnimation()
    binding.textSeven.visibility = View.INVISIBLE
    binding.textNine.visibility = View.VISIBLE
    AnimationPresets.fadeInAndSlide(binding.textNine, binding.textSeven.x - binding.textNine.x, 1000L, false)
    delay(1000L)
    binding.textSix.visibility = View.VISIBLE
    AnimationPresets.animateValues(binding.textSix, 0f, 1f, 0f, 1f, 1000L)
    AnimationPresets.fadeInAndSlide(binding.textSix, -100f, 1000L, true)
    // This line is reached only once both waits finish; if the coroutine is cancelled during a
    // delay, highlighted stays unchanged.
    guideState.highlighted = true
}
