package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import app.fasting.ui.ActivityCallback
import app.text.AnimationInterpolators

// View extensions over the shared presets in AnimationPresets.

fun View.slideIn(distance: Float = 120f, delay: Long = 0L, fade: Boolean = true, defaults: Int = 0) =
    AnimationPresets.slideIn(this, distance, delay, fade, defaults)

fun View.slideOut() = AnimationPresets.slideOut(this)

fun View.fadeOut(duration: Long = 400L, onEnd: (() -> Unit)? = null, defaults: Int = 0) =
    AnimationPresets.fadeOut(this, duration, onEnd, defaults)

fun View.fadeOut(duration: Long, onEnd: () -> Unit) = AnimationPresets.fadeOut(this, duration, onEnd, 0)

fun View.fadeIn(duration: Long = 400L, delay: Long = 0L): ObjectAnimator =
    AnimationPresets.fadeIn(this, duration, delay)

fun View.zoomOut(listener: Animator.AnimatorListener? = null) = AnimationPresets.zoomOut(this, listener)

fun View.zoomOut(onEnd: () -> Unit) = AnimationPresets.zoomOut(this, onEnd)

/** Sets the view's alpha (the reset step before the entry animation, as ResultCallback.fadeView). */
fun View.fadeView(alpha: Float) { this.alpha = alpha }

fun View.bounce() = AnimationPresets.bounce(this)

fun View.slideAndFadeIn(distance: Float) = AnimationPresets.slideIn(this, distance, 0L, true)

fun View.animateValues(
    firstStart: Float,
    firstEnd: Float,
    secondStart: Float,
    secondEnd: Float,
    duration: Long,
    callback: ActivityCallback? = null
) = AnimationPresets.animateValues(this, firstStart, firstEnd, secondStart, secondEnd, duration, null, callback)

fun TextView.animateTextSize(startSize: Float, endSize: Float) = AnimationPresets.animateTextSize(this, startSize, endSize)

fun View.animateWidthAndHeight(startWidth: Float, endWidth: Float, startHeight: Float, endHeight: Float) =
    AnimationPresets.animateWidthAndHeight(this, startWidth, endWidth, startHeight, endHeight)

/** Scales the view from (fromX, fromY) to (toX, toY) while fading it in. */
fun View.scaleIn(fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Long) {
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@scaleIn, View.SCALE_X, fromX, toX),
            ObjectAnimator.ofFloat(this@scaleIn, View.SCALE_Y, fromY, toY),
            ObjectAnimator.ofFloat(this@scaleIn, View.ALPHA, 0f, 1f)
        )
        setDuration(duration)
        interpolator = AnimationInterpolators.defaultInterpolator()
        start()
    }
}

/** Moves the view to the horizontal centre of its parent, then tells [listener]. */
fun View.animateToCenter(listener: Animator.AnimatorListener?) {
    val parentView = parent as? View
    val target = if (parentView != null) (parentView.width - width) / 2f - left else 0f
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, target).apply {
        duration = 400L
        interpolator = AnimationInterpolators.defaultInterpolator()
        listener?.let { addListener(it) }
        start()
    }
}

// The same presets under the names the onboarding pages call them by.
fun View.animateSlideIn(distance: Float = 120f, delay: Long = 0L, fade: Boolean = true) =
    AnimationPresets.slideIn(this, distance, delay, fade)

fun View.slideInTask() = AnimationPresets.slideIn(this)

fun View.animationPresets(distance: Float = 120f, delay: Long = 0L, fade: Boolean = true, defaults: Int = 0) =
    AnimationPresets.slideIn(this, distance, delay, fade, defaults)

fun View.animateTranslationYFrom(distance: Float = 120f, startDelay: Long = 0L, fade: Boolean = true) =
    AnimationPresets.slideIn(this, distance, startDelay, fade)

fun View.animateEnter() = AnimationPresets.fadeOut(this)

fun View.fadeTo() = AnimationPresets.fadeOut(this)

fun View.animateSlideOutEnd(onEnd: () -> Unit) = AnimationPresets.zoomOut(this, onEnd)

fun View.animateBounce() = AnimationPresets.bounce(this)

fun View.showFully() = AnimationPresets.resetViews(this)

fun View.slideOutSimple(distance: Float, duration: Long = 400L) = AnimationPresets.slideOutSimple(this, distance, duration)

fun View.animateScale(fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Long) =
    scaleIn(fromX, toX, fromY, toY, duration)

fun animateAll(vararg views: View) = AnimationPresets.animateAll(*views)

/** Moves the view from [distance] px above its place back to it over [duration] ms. */
fun View.slideDown(distance: Float, duration: Long) {
    translationY = distance
    animate().translationY(0f).setDuration(duration).setStartDelay(0L)
        .setInterpolator(AnimationInterpolators.defaultInterpolator()).setListener(null).start()
}

/** Stops the view's running animations and puts it back to full opacity, its place and size. */
fun View.stopAnimationAndResetState() {
    animate().cancel()
    clearAnimation()
    AnimationPresets.resetViews(this)
}
