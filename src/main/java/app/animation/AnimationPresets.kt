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
            applyToView(view, "view", 1f, view, "view")
            // The helper returns the next index
            index = applyScale(view, 1f, 1f, index, 1)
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
        interpolator: Interpolator? = AnimationInterpolators.defaultInterpolator(),
        callback: ActivityCallback? = null,
        defaults: Int = 0
    ) {
        val first = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), firstStart, firstEnd)
        val second = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), secondStart, secondEnd)
        // Play both animators together
        val animatorSet = AnimatorSet().apply {
            playTogether(first, second)
            setDuration(duration)
            setInterpolator(interpolator ?: AnimationInterpolators.defaultInterpolator())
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

    /**
     * Slides the view up from [distance] px below its place to its place after [delay] ms, fading it in
     * when [fade] is set. Bits 1-3 of [defaults] mark arguments left at their defaults.
     */
    fun slideIn(view: View, distance: Float = 120f, delay: Long = 0L, fade: Boolean = true, defaults: Int = 0) {
        val offset = if (defaults and 2 != 0) 120f else distance
        val startDelay = if (defaults and 4 != 0) 0L else delay
        val withFade = if (defaults and 8 != 0) true else fade
        view.translationY = offset
        if (withFade) view.alpha = 0f
        val animator = view.animate().translationY(0f).setDuration(800L).setStartDelay(startDelay)
            .setInterpolator(AnimationInterpolators.defaultInterpolator()).setListener(null)
        if (withFade) animator.alpha(1f)
        animator.start()
    }

    /**
     * The pages' exit: slides the view 120 px up from its place, fading it out.
     */
    fun slideOut(view: View) {
        val animator = view.animate().translationY(-120f).setDuration(400L).setStartDelay(0L)
            .setInterpolator(AnimationInterpolators.defaultInterpolator()).setListener(null)
        animator.alpha(0f)
        animator.start()
    }

    /** The entrance its callers start on a view they have just shown: [playFromValue] under their name. */
    fun slideOut(view: View, distance: Float, duration: Long, fade: Boolean) = playFromValue(view, distance, duration, fade)

    /**
     * Fades the view out over [duration] ms, then runs [onEnd]. Bits 1-2 of [defaults] mark arguments left
     * at their defaults.
     */
    fun fadeOut(view: View, duration: Long = 400L, onEnd: (() -> Unit)? = null, defaults: Int = 0) {
        val time = if (defaults and 2 != 0) 400L else duration
        val end = if (defaults and 4 != 0) null else onEnd
        view.animate().alpha(0f).setDuration(time).setStartDelay(0L)
            .setInterpolator(AnimationInterpolators.defaultInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    end?.invoke()
                }
            }).start()
    }

    /** [fadeOut] in the trailing-lambda form: `fadeOut(view, 200) { ... }`. */
    fun fadeOut(view: View, duration: Long, onEnd: () -> Unit) = fadeOut(view, duration, onEnd, 0)

    /**
     * Fades the view in over [duration] ms after [delay] ms and returns the started animator.
     */
    fun fadeIn(view: View, duration: Long = 400L, delay: Long = 0L, defaults: Int = 0): ObjectAnimator {
        val time = if (defaults and 2 != 0) 400L else duration
        val startDelay = if (defaults and 4 != 0) 0L else delay
        view.visibility = View.VISIBLE
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            setDuration(time)
            setStartDelay(startDelay)
            setInterpolator(AnimationInterpolators.defaultInterpolator())
            start()
        }
    }

    /** Shrinks and fades the view out (see [playExit]), then tells [listener]. */
    fun zoomOut(view: View, listener: Animator.AnimatorListener? = null) = playExit(view, listener)

    /** Shrinks and fades the view out, then runs [onEnd]. */
    fun zoomOut(view: View, onEnd: () -> Unit) = playExit(view, object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }
    })

    /** Puts the views back to full opacity, their place and full size before they animate in again. */
    fun resetViews(vararg views: View) {
        for (view in views) {
            view.alpha = 1f
            view.translationY = 0f
            view.scaleX = 1f
            view.scaleY = 1f
        }
    }

    /** Sets [target]'s alpha to [value]; the other arguments name the view for the caller only. */
    @JvmStatic
    fun applyToView(view: View, name: String, value: Float, target: View, targetName: String) {
        target.alpha = value
    }

    /** Sets the view's scale and returns the next index of the caller's loop over its views. */
    @JvmStatic
    fun applyScale(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int): Int {
        view.scaleX = scaleX
        view.scaleY = scaleY
        return index + step
    }

    @JvmStatic fun advance(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun applyAndAdvance(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun applyScaleAndAdvance(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun applyScaleAndStep(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun resetAndAdvance(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun resetAndNext(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun resetScale(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun resetScaleAndNext(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun scaleAndAdvance(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun stepView(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun updateAndNext(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)

    // The same two steps under the names the onboarding pages call them by.
    @JvmStatic fun reset(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun resetAlpha(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun applyAlpha(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun restore(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun resetView(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun applyValue(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun apply(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun update(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun prepare(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun setAlphaChecked(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun restoreAlpha(view: View, name: String, value: Float, target: View, targetName: String) = applyToView(view, name, value, target, targetName)
    @JvmStatic fun resetNext(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun next(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun restoreScale(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
    @JvmStatic fun reset(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)

    // Entry and exit animations under the names the pages call them by.
    fun animateIn(view: View, distance: Float = 120f, delay: Long = 0L, fade: Boolean = true, defaults: Int = 0) =
        slideIn(view, distance, delay, fade, defaults)
    fun playEnterAnimation(view: View, distance: Float = 120f, delay: Long = 0L, fade: Boolean = true) =
        slideIn(view, distance, delay, fade)
    fun prepareIn(view: View) = resetViews(view)
    fun animateOut(view: View, duration: Long = 400L, onEnd: (() -> Unit)? = null, defaults: Int = 0) =
        fadeOut(view, duration, onEnd, defaults)
    fun animateOut(view: View, listener: Animator.AnimatorListener?) = zoomOut(view, listener)
    fun playExitAnimation(view: View) = fadeOut(view)
    fun animateOutThen(view: View, listener: Animator.AnimatorListener?) = zoomOut(view, listener)
    fun playExitWithCallback(view: View, listener: Animator.AnimatorListener?) = zoomOut(view, listener)
    fun shrinkToScale(view: View, onEnd: () -> Unit) = zoomOut(view, onEnd)
    fun enterAnimator(view: View, duration: Long = 800L, delay: Long = 0L, defaults: Int = 0): ObjectAnimator =
        createZeroToOneAnimator(view, if (defaults and 2 != 0) 800L else duration, if (defaults and 4 != 0) 0L else delay)
    fun createEnterAnimator(view: View, duration: Long = 800L): ObjectAnimator = createZeroToOneAnimator(view, duration)
    fun slideOutSimple(view: View, distance: Float, duration: Long = 400L) = playFromValueSimple(view, distance, duration)
    fun slideUpAndFade(view: View) = slideOut(view)
    fun fadeInAndSlide(view: View, offset: Float, duration: Long, combined: Boolean) =
        startFromValue(view, offset, duration, combined)
    fun animateAlphaScale(view: View, firstStart: Float, firstEnd: Float, secondStart: Float, secondEnd: Float, duration: Long) =
        animateValues(view, firstStart, firstEnd, secondStart, secondEnd, duration)

    /** Slides the view in from [distance] px to its right after [delay] ms, fading it in when [fade] is set. */
    fun slideInFromRight(view: View, distance: Float = 120f, delay: Long = 0L, fade: Boolean = true) {
        view.translationX = distance
        if (fade) view.alpha = 0f
        val animator = view.animate().translationX(0f).setDuration(800L).setStartDelay(delay)
            .setInterpolator(AnimationInterpolators.defaultInterpolator()).setListener(null)
        if (fade) animator.alpha(1f)
        animator.start()
    }
    @JvmStatic fun fadeIn(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int) = applyScale(view, scaleX, scaleY, index, step)
}
