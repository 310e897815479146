/*
 * Plays a timed sequence of discount-screen animations on the given scope once start() is called.
 * Five coroutines are launched at once, and each one waits its own delay measured from that call,
 * so events fire at about 0, 240, 1320, 1400 and 1800 ms. Each coroutine reads activity.binding
 * again when it runs and skips its views if the binding or a view is null at that moment. The last
 * coroutine spaces out its own views with inner delays, reaching label3 at about 1920 ms and
 * iconImage at about 2300 ms.
 */
package app.callbacks4

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import app.text.StringDecoder
import app.callbacks4.animateScaleXY
import app.callbacks4.animateViewFloat
import app.callbacks4.animateViewFloatSecondary
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.iap.animations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscountAnimationsCoroutine(
    private val scope: CoroutineScope,
    val activity: PremiumActivity
) {
    fun start() {
        scope.launch {
            val binding = activity.binding
            // Progress is reset to zero and the listener is attached before playAnimation, so the
            // run starts from the first frame with the listener already in place.
            binding?.animations?.animation1?.let { lottieView ->
                lottieView.setVisibility(View.VISIBLE)
                lottieView.setProgress(0.0f)
                lottieView.setImageAssetsFolder(StringDecoder.decode("", ""))
                lottieView.setAnimation(StringDecoder.decode("", ""))
                lottieView.addAnimatorListener(ViewStartListener(lottieView, 1))
                lottieView.playAnimation()
            }
        }

        scope.launch {
            delay(240L)
            val binding = activity.binding
            val label = binding?.animations?.label7
            // A null label ends only this coroutine; the other coroutines keep their own
            // schedules.
            PremiumActivity.animateDiscountLabel(activity, label ?: return@launch)
        }

        scope.launch {
            delay(1320L)
            val binding = activity.binding
            binding?.animations?.animation2?.let { lottieView ->
                lottieView.setVisibility(View.VISIBLE)
                lottieView.setProgress(0.0f)
                lottieView.setImageAssetsFolder(StringDecoder.decode("", ""))
                lottieView.setAnimation(StringDecoder.decode("", ""))
                lottieView.addAnimatorListener(ViewPulseListener(lottieView, 1))
                lottieView.playAnimation()
            }
        }

        scope.launch {
            delay(1400L)
            val binding = activity.binding
            val animations = binding?.animations
            // At 1400 ms label7 is hidden just before the activity continues the discount
            // sequence, 1160 ms after its label animation began.
            animations?.label7?.setVisibility(View.INVISIBLE)
            PremiumActivity.continueDiscountAnimation(activity)
        }

        scope.launch {
            delay(1800L)
            val binding = activity.binding
            val animations = binding?.animations
            val iconImage = animations?.iconImage
            val label4 = animations?.label4
            val label3 = animations?.label3

            if (label3 != null) {
                // The gradient runs from x 0 to the measured text width, so it spans exactly the
                // text; CLAMP repeats the edge colours beyond that span.
                val x0 = 0.0f
                val width = label3.paint.measureText(label3.text.toString())
                val gradient = LinearGradient(
                    x0, 0.0f, width, 0.0f,
                    Color.WHITE, -5687,
                    Shader.TileMode.CLAMP
                )
                label3.paint.setShader(gradient)
                // Setting the shader changes only the paint, so invalidate is needed for the view
                // to redraw with it.
                label3.invalidate()
            }

            label4?.setVisibility(View.VISIBLE)
            label4?.let {
                animateViewFloatSecondary(it, 0.0f, 1.0f, 1240L)
            }
            label4?.let {
                // densityDpi / 160 gives the display's scale factor, so on a 480 dpi screen the
                // start value is 120 / 3.0 = 40.0, animated to 0 over 1240 ms.
                val densityDpi = activity.resources.displayMetrics.densityDpi / 160.0f
                animateViewFloat(it, 120 / densityDpi, 0.0f, 1240L)
            }

            // label3 follows label4 by 120 ms, at about 1920 ms after start().
            delay(120L)

            label3?.setVisibility(View.VISIBLE)
            label3?.let {
                animateViewFloatSecondary(it, 0.0f, 1.0f, 1240L)
            }
            label3?.let {
                val densityDpi = activity.resources.displayMetrics.densityDpi / 160.0f
                animateViewFloat(it, 120 / densityDpi, 0.0f, 1240L)
            }

            delay(380L)

            iconImage?.setVisibility(View.VISIBLE)

            if (iconImage != null) {
                // Scale goes from 0.01 up to 1.2 and then back to 1.0 on both axes over 1040 ms,
                // so the icon overshoots before it settles.
                animateScaleXY(iconImage, floatArrayOf(0.01f, 1.2f, 1.0f), floatArrayOf(0.01f, 1.2f, 1.0f),1040L)
            }
        }
    }
}
