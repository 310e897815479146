/*
 * Third guide step, run in a coroutine. After 3 s it starts the Lottie, hides textEight (shown by
 * step two), shows textThree and fades in textFive. It then slides textThree back over 1 s and
 * grows textFour in, flagging the item as highlighted at the end.
 */
package app.bmi

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.animation.AnimationPresets
import app.databinding.LottieBinding
import app.text.AnimationInterpolators
import app.text.StringDecoder
import kotlinx.coroutines.delay

suspend fun progressChartStepThreeAnimation(binding: LottieBinding, guideState: ProgressChartAdapter.ChartItem) {
    delay(3000L)
    binding.animation.playAnimation()
    binding.textEight.visibility = View.INVISIBLE
    val textThree = binding.textThree.apply { visibility = View.VISIBLE }
    binding.textFive.visibility = View.VISIBLE
    AnimationPresets.fadeIn(binding.textFive)
    AnimationPresets.animateValues(textThree, 1f, 0.8f, 1f, 0.8f, 1000L)
    // The positions are read when this runs, so the views must already be laid out; textTwo.x 300
    // and textThree.x 100 give a distanceX of 200.
    val distanceX = binding.textTwo.x - textThree.x
    val distanceY = binding.textTwo.y - textThree.y
    // 从 textTwo 的位置移回原位
    val yOffsetAnimator = ObjectAnimator.ofFloat(textThree, StringDecoder.decode("", ""), distanceY, 0f)
    val xOffsetAnimator = ObjectAnimator.ofFloat(textThree, StringDecoder.decode("", ""), distanceX, 0f)
    AnimatorSet().apply {
        duration = 1000
        interpolator = AnimationInterpolators.interpolator()
        playTogether(yOffsetAnimator, xOffsetAnimator)
        start()
    }
    // The animators run without suspending, so this wait lets the 1000 ms slide finish before
    // textFour appears.
    delay(1000L)
    binding.textFour.visibility = View.VISIBLE
    // The pivot at x 0 and y 1, relative to the view itself, makes textFour grow from zero size
    // out of its bottom-left corner.
    ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f).run {
        duration = 1000
        interpolator = AnimationInterpolators.interpolator()
        binding.textFour.startAnimation(this)
    }
    guideState.highlighted = true
}
