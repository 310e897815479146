package app.guide

import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import app.animation.AnimationPresets

// FastingProgressFragment's weight-difference figure: a scale pulse, then the new text fading in.
fun animatePulseScale(view: View) = AnimationPresets.pulse(view)

fun TextView.animateAnimation(value: String?) {
    text = value
    AnimationPresets.fadeInQuick(this)
}

// FastingShowFragment names the slide distance offsetDp.
fun View.slideIn(offsetDp: Float) = AnimationPresets.slideIn(this, offsetDp)

// GuideFragment2 and GuideAnimationListener: the entry pulse under the names they pass.
fun AnimationPresets.animateValues(
    target: View,
    scaleXStart: Float,
    scaleXEnd: Float,
    scaleYStart: Float,
    scaleYEnd: Float,
    duration: Long,
    interpolator: Interpolator? = null
) = animateValues(target, scaleXStart, scaleXEnd, scaleYStart, scaleYEnd, duration, interpolator)

// BirthdayPickerFragment: its exit listener passed as onEnd, and its entry slide under its own names.
fun View.zoomOut(onEnd: android.animation.Animator.AnimatorListener) = AnimationPresets.zoomOut(this, onEnd)

fun View.slideIn(initialOffset: Float, duration: Long, clipLast: Boolean) =
    AnimationPresets.slideIn(this, initialOffset, duration, clipLast)

// BirthdayPickerFragment's back icon: a debounced click under the names it passes.
fun View.setDebouncedClickListener(debouncePeriod: Long, action: (View) -> Any?) =
    app.util2.setDebouncedClickListener(this, debouncePeriod, action)
