package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import app.fasting.ui.ActivityCallback
import app.helpers.ViewSetter
import app.support.IndexedViewSetter
import app.text.AnimationInterpolators
import app.text.StringDecoder

object AnimationPresets {
    /**
     * Creates an unstarted animator from 0 to 1 on the view with the default interpolator.
     * @param view The view to animate.
     * @param duration Animation duration in ms (default 800ms).
     * @param delay Start delay in ms (default 0ms).
     */
    fun createZeroToOneAnimator(view: View, duration: Long = 800L, delay: Long = 0L): ObjectAnimator {
        val interpolator = AnimationInterpolators.defaultInterpolator()
        return ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0f, 1f).apply {
            setDuration(duration)
            setStartDelay(delay)
            setInterpolator(interpolator)
        }
    }

    /**
     * Plays two animators from 0.8 to 1 together for 800ms.
     * @param view The view to animate.
     */
    fun pulse(view: View) {
        val first = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0.8f, 1f)
        val second = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0.8f, 1f)
        AnimatorSet().apply {
            playTogether(first, second)
            setDuration(800L)
            setInterpolator(LinearInterpolator())
            start()
        }
    }

    /**
     * Plays three animators from 1 to 0.8, 0.8 and 0 together for 400ms.
     * @param view The view to animate.
     * @param listener Animator listener callback.
     */
    fun playExit(view: View, listener: Animator.AnimatorListener?) {
        val first = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, 0.8f)
        val second = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, 0.8f)
        val third = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, 0f)
        AnimatorSet().apply {
            playTogether(first, second, third)
            setDuration(400L)
            setInterpolator(LinearInterpolator())
            listener?.let { addListener(it) }
            start()
        }
    }

    /**
     * Animates the view from a start value to 0 and returns the started animator.
     * @param view The view to animate.
     * @param startValue Starting value.
     * @param duration Duration in ms.
     * @param combined If true, also plays a 0->1 animator together with it.
     */
    fun startFromValue(
        view: View,
        startValue: Float = 80f,
        duration: Long = 800L,
        combined: Boolean = true
    ) = if (combined) {
        val first = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), startValue, 0f)
        val second = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0f, 1f)
        AnimatorSet().apply {
            playTogether(first, second)
            setDuration(duration)
            setInterpolator(AnimationInterpolators.defaultInterpolator())
            start()
        }
    } else {
        ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), startValue, 0f).apply {
            setDuration(duration)
            setInterpolator(AnimationInterpolators.defaultInterpolator())
            start()
        }
    }

    /**
     * Animates a Lottie view from 0 to -200 and from 1 to 0 together.
     * @param lottieView View to animate.
     */
    fun playLottieExit(lottieView: LottieAnimationView) {
        val first = ObjectAnimator.ofFloat(lottieView, StringDecoder.decode("", ""), 0f, -200f)
        val second = ObjectAnimator.ofFloat(lottieView, StringDecoder.decode("", ""), 1f, 0f)
        AnimatorSet().apply {
            playTogether(first, second)
            duration = 800L
            interpolator = AnimationInterpolators.defaultInterpolator()
            start()
        }
    }

    /**
     * Animates from a start value to 0 together with a 0->1 animator over 750ms.
     * @param view View to animate.
     * @param startValue Starting value.
     */
    fun playEntrance(view: View, startValue: Float) {
        val first = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), startValue, 0f)
        val second = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0f, 1f)
        AnimatorSet().apply {
            playTogether(first, second)
            duration = 750L
            interpolator = AnimationInterpolators.defaultInterpolator()
            startDelay = 0L
            start()
        }
    }

    /**
     * Animates two properties from 1 to 0.9 and back to 1.
     * @param view View to animate.
     */
    fun bounce(view: View) {
        val first = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, 0.9f, 1f)
        val second = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, 0.9f, 1f)
        AnimatorSet().apply {
            playTogether(first, second)
            setDuration(400L)
            setInterpolator(LinearInterpolator())
            start()
        }
    }

    /**
     * Applies the shared view helpers to each of the given views.
     * @param views Vararg of views.
     */
    fun animateAll(vararg views: View) {
        var index = 0
        while (index < views.size) {
            val view = views[index]
            ViewSetter.setValue(view, "view", 1f, view, "view")
            // The helper returns the next index
            index = IndexedViewSetter.setValues(view, 1f, 1f, index, 1)
        }
    }

    /**
     * Fade and slide-in animation set.
     * @param view View to animate.
     * @param startDelay Start delay in ms.
     * @param duration Duration in ms.
     */
    fun fadeAndSlideIn(duration: Long, view: View, startDelay: Long) {
        val anim1 = AlphaAnimation(0f, 1f)
        val anim2 = TranslateAnimation(-100f, 0f, 0f, 0f)
        anim1.setFillAfter(false)
        val s = AnimationSet(true).apply {
            addAnimation(anim1)
            addAnimation(anim2)
            setDuration(duration)
            setStartOffset(startDelay)
        }
        view.startAnimation(s)
    }

    /**
     * Quick fade-in animation (200ms).
     * @param view View to animate.
     */
    fun fadeInQuick(view: View) {
        val fadeAnimation = AlphaAnimation(0f, 1f).apply {
            setFillAfter(true)
            setDuration(200L)
        }
        view.startAnimation(fadeAnimation)
    }

    /**
     * Animates the view from 1 to 0 and starts it.
     * @param view The view to animate.
     * @param duration Animation duration in ms (default 400ms).
     * @param listener Optional listener.
     */
    fun playOneToZero(view: View, duration: Long = 400L, listener: AnimatorListenerAdapter? = null) {
        val interpolator = AnimationInterpolators.defaultInterpolator()
        android.animation.ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, 0f).apply {
            setDuration(duration)
            setInterpolator(interpolator)
            listener?.let { addListener(it) }
            start()
        }
    }

    /**
     * Animates two value pairs together and reports progress to a callback.
     * @param view View to animate.
     * @param firstStart Start of the first animator.
     * @param firstEnd End of the first animator.
     * @param secondStart Start of the second animator.
     * @param secondEnd End of the second animator.
     * @param duration Duration in ms.
     * @param interpolator Time interpolator.
     * @param callback Called with the set and the first animator's fraction on each update.
     */
    fun animateValues(
        view: View,
        firstStart: Float,
        firstEnd: Float,
        secondStart: Float,
        secondEnd: Float,
        duration: Long,
        interpolator: Interpolator = AnimationInterpolators.defaultInterpolator(),
        callback: ActivityCallback? = null
    ) {
        val first = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), firstStart, firstEnd)
        val second = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), secondStart, secondEnd)
        // Play both animators together
        val animatorSet = AnimatorSet().apply {
            playTogether(first, second)
            setDuration(duration)
            setInterpolator(interpolator)
        }
        // Only the first animator reports updates, passing along the set
        first.addUpdateListener(AnimatorSetUpdateListener(callback, animatorSet))

        animatorSet.start()
    }

    /**
     * Animates text size of a TextView.
     * @param view TextView to animate.
     * @param startSize Starting size.
     * @param endSize Ending size.
     */
    fun animateTextSize(view: TextView, startSize: Float, endSize: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSize)
        ValueAnimator.ofFloat(startSize, endSize).apply {
            duration = 700
            interpolator = AnimationInterpolators.defaultInterpolator()
            addUpdateListener(TextSizeUpdateListener(view))
            start()
        }
    }

    /**
     * Animates from a start value to 0, optionally together with a 0->1 animator.
     * @param view View to animate.
     * @param startValue Starting value.
     * @param duration Duration in ms.
     * @param combined Also plays a 0->1 animator if true.
     */
    fun playFromValue(view: View, startValue: Float, duration: Long, combined: Boolean) {
        val valueAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), startValue, 0f).apply {
            setDuration(duration)
        }
        AnimatorSet().apply {
            if (combined) {
                val second = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0.0f, 1.0f)
                playTogether(valueAnimator, second)
            } else {
                playTogether(valueAnimator)
            }
            setDuration(duration)
            setInterpolator(AnimationInterpolators.defaultInterpolator())
            start()
        }
    }

    /**
     * Animates from a start value to 0 and starts it.
     * @param view View to animate.
     * @param startValue Starting value.
     * @param duration Duration in ms.
     */
    fun playFromValueSimple(view: View, startValue: Float, duration: Long) {
        val interpolator = AnimationInterpolators.defaultInterpolator()
        ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), startValue, 0f).apply {
            setDuration(duration)
            setInterpolator(interpolator)
            addUpdateListener(NoOpUpdateListener())
            start()
        }
    }

    /**
     * Animates width and height together, each with its own listener.
     * @param view View to animate.
     * @param startWidth Starting width.
     * @param endWidth Ending width.
     * @param startHeight Starting height.
     * @param endHeight Ending height.
     */
    fun animateWidthAndHeight(
        view: View,
        startWidth: Float,
        endWidth: Float,
        startHeight: Float,
        endHeight: Float
    ) {
        val widthAnimator = ValueAnimator.ofFloat(startWidth, endWidth).apply {
            addUpdateListener(WidthUpdateListener(view))
        }
        val heightAnimator = ValueAnimator.ofFloat(startHeight, endHeight).apply {
            addUpdateListener(HeightUpdateListener(view))
        }

        AnimatorSet().apply {
            duration = 700L
            interpolator = AnimationInterpolators.defaultInterpolator()
            playTogether(widthAnimator, heightAnimator)
            start()
        }
    }
}
