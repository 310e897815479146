package valtaria.weightloss.fastingtracker.yazio.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.callbacks2.GuidePlanAnimatorListener
import app.callbacks2.GuidePlanPaintFactory
import app.callbacks2.LazyResourceProvider
import app.callbacks2.PaintFactory

/**
 * Progress of the onboarding plan steps (0..100): a rounded track filled up to the progress with a dot at its end.
 * A tap on it runs the progress callback.
 */
class GuidePlanProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val trackPaint by lazy { GuidePlanPaintFactory().invoke() as Paint }
    private val progressPaint by lazy { PaintFactory(0).invoke() as Paint }
    private val dotRadius by lazy { LazyResourceProvider(this, 0).invoke() as Float }
    private val rect = RectF()
    private var progress = ZERO
    var animator: ValueAnimator? = null
    private var progressCallback: (() -> Unit)? = null
    private var pauseTimeRatio = 0f
    private var paused = false

    init {
        setOnClickListener { progressCallback?.invoke() }
    }

    fun setProgressCallback(callback: () -> Unit) {
        progressCallback = callback
    }

    /** Moves the progress to [target] (0..100) in a short animation. */
    fun setProgress(target: Int) {
        animator?.cancel()
        val anim = ValueAnimator.ofInt(progress, target.coerceIn(0, 100)).setDuration(ANIMATION_MILLIS)
        anim.addUpdateListener(GuidePlanAnimatorListener(this))
        anim.addUpdateListener { if (paused && it.animatedFraction >= pauseTimeRatio) it.pause() }
        animator = anim
        anim.start()
    }

    fun setProgressNoAnimation(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    /** The running progress animation holds once it reaches [ratio] of its time (the page pauses it there). */
    fun setPauseTimeRatio(ratio: Float) {
        pauseTimeRatio = ratio.coerceIn(0f, 1f)
    }

    /** Holds the progress animation where it is (or at the pause ratio, if it has not got there yet). */
    fun pause() {
        paused = true
        val anim = animator ?: return
        if (anim.animatedFraction >= pauseTimeRatio) anim.pause()
    }

    /** Lets a held progress animation run on. */
    fun resume() {
        paused = false
        animator?.resume()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = dotRadius
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        if (right <= left) return
        val centerY = height / 2f
        val half = radius / 2f
        rect.set(left, centerY - half, right, centerY + half)
        canvas.drawRoundRect(rect, half, half, trackPaint)
        val end = left + (right - left) * progress / 100f
        rect.set(left, centerY - half, end, centerY + half)
        canvas.drawRoundRect(rect, half, half, progressPaint)
        canvas.drawCircle(end, centerY, radius, progressPaint)
    }

    /** The progress the guide bindings bind (their viewData attribute), animated as [setProgress]; none is 0. */
    fun setViewData(value: Int?) = setProgress(value ?: 0)

    companion object {
        @JvmField
        val ZERO = 0
        private const val ANIMATION_MILLIS = 400L
    }
}
