package callbacks

import android.animation.ValueAnimator
import valtaria.weightloss.fastingtracker.yazio.view.FastingClockView
import valtaria.weightloss.fastingtracker.yazio.view.FeedingClockView

// the share of the animation's 0..100 run that lies in [from, to], as 0..1
private fun stage(value: Float, from: Float, to: Float) = ((value - from) / (to - from)).coerceIn(0f, 1f)

/**
 * The fasting clock's intro, in the order it draws its parts: the start dot grows, the arc runs to the goal, the
 * goal dot grows, then the fill runs on from the goal with the fire at its head; the progress listener hears the fill.
 */
class FastingClockAnimationListener(private val view: FastingClockView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.startDotScale = stage(value, 0f, 15f)
        view.arcProgressScale = stage(value, 15f, 50f)
        view.endDotScale = stage(value, 50f, 65f)
        view.fillProgress = stage(value, 65f, 100f)
        view.fireScale = stage(value, 65f, 75f)
        view.progressListener?.onProgress(view.fillProgress)
        view.invalidate()
    }
}

/** The feeding clock's intro: the fire grows at the start of the window, then the fill runs to its end. */
class FeedingClockAnimationListener(private val view: FeedingClockView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.fireScale = stage(value, 0f, 20f)
        view.fillProgress = stage(value, 20f, 100f)
        view.invalidate()
    }
}
