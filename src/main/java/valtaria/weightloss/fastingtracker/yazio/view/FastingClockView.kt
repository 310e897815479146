/*
 * Draws a 24-hour dial with midnight at the top, marking today's fasting start, a goal point and a
 * plan-length limit as angles on one ring. onFinishInflate reads the stored start time and plan,
 * turns them into startAngle, goalAngle and limitAngle, and starts a ValueAnimator whose update
 * listener receives this view. onSizeChanged derives every radius, width and length from the view
 * width. onDraw combines those with the public scale and progress fields, which are written from
 * outside and only read here. A single lazily created Paint is shared by every drawing step, so
 * most steps reset its shader, style, stroke width and colour before drawing.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.util2.DeviceUtils
import callbacks.FastingClockAnimationListener
import callbacks.OutfitMediumFactory
import callbacks.OutfitRegularFactory
import paints.FastingPaintFactory
import app.prefs.AppSettings
import app.ui.LazyInitializer
import app.model.DayType
import app.model.MealTimeType
import app.datacache.MealTimeStore
import app.integration.facebook.ContextResolver
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Passing 0 as defStyleAttr means no theme attribute supplies default styling; only the attrs from
 * inflation apply.
 */
class FastingClockView(context: Context, attrs: AttributeSet?) : View(context, attrs, DEFAULT_VALUE) {
    private val arcBounds: RectF = RectF()
    private val outfitMediumLazy: Lazy<Typeface> = lazy(OutfitMediumFactory(context, 0))
    private val outfitRegularLazy: Lazy<Typeface> = lazy(OutfitRegularFactory(context, 0))
    private val fireBitmapLazy: Lazy<Bitmap> = lazy(LazyInitializer(context, 1))
    private val bitmapBounds: Rect = Rect()
    private val fireDrawRect: Rect = Rect()
    private val paintLazy: Lazy<Paint> = lazy(FastingPaintFactory(1))
    private var startAngle = 0.0f
    private var goalAngle = 0.0f
    private var limitAngle = 0.0f
    private var clockRadius = 0.0f
    private var arcStrokeWidth = 0.0f
    private var majorTickLength = 0.0f
    private var tickStrokeWidth = 0.0f
    private var minorTickLength = 0.0f
    private var tickTopY = 0.0f
    private var numeralRadius = 0.0f
    private var numeralTextSize = 0.0f
    private var thumbWidth = 0.0f
    private var knobStrokeWidth = 0.0f
    private var sweepShader: SweepGradient? = null
    private var dotRadius = 0.0f
    /**
     * These are the grow-in scales for the start dot, the start-to-goal arc, the goal dot and the
     * fire marker, plus the filled fraction of the goal-to-limit span. onDraw never calls
     * invalidate, so whoever changes them must request the redraw.
     */
    var startDotScale = 0.0f
    var arcProgressScale = 0.0f
    var endDotScale = 0.0f
    var fireScale = 0.0f
    var fillProgress = 0.0f
    var progressListener: ProgressListener? = null
    var animating = false
    private var centerX = 0.0f
    private var centerY = 0.0f
    internal var animator: ValueAnimator? = null

    private val fireBitmap: Bitmap
        get() = this.fireBitmapLazy.value
    private val outfitMedium: Typeface
        get() = this.outfitMediumLazy.value
    private val outfitRegular: Typeface
        get() = this.outfitRegularLazy.value
    private val paint: Paint
        get() = this.paintLazy.value

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.shader = null
        paint.strokeCap = Paint.Cap.BUTT
        paint.style = Paint.Style.FILL
        DeviceUtils.applyColor("", "", paint)
        paint.strokeWidth = 0.0f
        paint.shader = null
        // Background pie slice: useCenter=true fills a wedge that starts where the filled part
        // ends and covers the rest of the circle. Example: with limit 60° past goal and
        // fillProgress 0.5, filledSweep is 30, so the slice starts at goalAngle+30 and sweeps
        // 330°.
        val filledSweep = (limitAngle - goalAngle) * fillProgress
        canvas.drawArc(arcBounds, goalAngle + filledSweep, 360.0f - filledSweep, true, paint)

        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        DeviceUtils.applyColor("", "", paint)
        paint.strokeWidth = arcStrokeWidth
        // Full-circle track at the clock radius; the ROUND cap set just before stays on the Paint
        // for the later stroked arcs.
        canvas.drawArc(arcBounds, 0.0f, 360.0f, false, paint)

        // One tick every 6 degrees, every fifth one longer
        canvas.save()
        // Each tick is the same vertical segment at the top of the face, moved into place by
        // rotating the canvas about the centre. The restore afterwards drops the accumulated
        // rotation so the numerals are drawn upright.
        paint.strokeWidth = tickStrokeWidth
        paint.style = Paint.Style.FILL
        for (tick in 0 until 61) {
            if (tick % 5 == 0) {
                DeviceUtils.applyColor("", "", paint)
                canvas.drawLine(centerX, tickTopY, centerX, tickTopY + majorTickLength, paint)
            } else {
                DeviceUtils.applyColor("", "", paint)
                canvas.drawLine(centerX, tickTopY, centerX, tickTopY + minorTickLength, paint)
            }
            canvas.rotate(6.0f, centerX, centerY)
        }
        canvas.restore()

        paint.textSize = numeralTextSize
        for (i in 0 until 12) {
            // Twelve labels sit 30° apart starting at the top (-90°) with values 0, 2 … 22, so the
            // face spans 24 hours; i % 3 == 0 picks 0, 6, 12 and 18 for the medium typeface. Half
            // the text width is subtracted to centre each label, and half the text size is added
            // because drawText positions the baseline.
            val angle = (i * 30 - 90) * 3.14f / 180
            val hour = i * 2
            val tx = numeralRadius * cos(angle) + centerX - paint.measureText(hour.toString()) / 2.0f
            val ty = numeralTextSize / 2.0f + (numeralRadius * sin(angle) + centerY)
            if (i % 3 == 0) {
                paint.typeface = outfitMedium
                DeviceUtils.applyColor("", "", paint)
            } else {
                paint.typeface = outfitRegular
                DeviceUtils.applyColor("", "", paint)
            }
            canvas.drawText(hour.toString(), tx, ty, paint)
        }

        paint.strokeWidth = knobStrokeWidth
        paint.style = Paint.Style.FILL
        DeviceUtils.applyColor("", "", paint)
        // Start dot on the ring at startAngle, converted from degrees to radians; its radius grows
        // from 0 with startDotScale.
        val startX = clockRadius * cos(startAngle * 3.14f / 180f) + centerX
        canvas.drawCircle(startX, clockRadius * sin(startAngle * 3.14f / 180f) + centerY, thumbWidth / 2.0f * startDotScale, paint)

        // Arc from start to goal, revealed by arcProgressScale and drawn twice with the same
        // sweep: first knobStrokeWidth wide, then thumbWidth on top, so the inner colour shows a
        // border. At width 315 that border is 4 px per side (50 vs 42). goalAngle is a fixed
        // positive offset past startAngle, so the sweep is positive once the scale is.
        val progressSweep = (goalAngle - startAngle) * arcProgressScale
        if (progressSweep > 0.0f) {
            paint.strokeWidth = knobStrokeWidth
            paint.style = Paint.Style.STROKE
            DeviceUtils.applyColor("", "", paint)
            canvas.drawArc(arcBounds, startAngle, progressSweep, false, paint)
            paint.strokeWidth = thumbWidth
            DeviceUtils.applyColor("", "", paint)
            canvas.drawArc(arcBounds, startAngle, progressSweep, false, paint)
        }

        paint.style = Paint.Style.FILL
        paint.strokeWidth = knobStrokeWidth
        // The goal dot is layered the same way: a circle of diameter knobStrokeWidth, then one of
        // diameter thumbWidth over it, both scaled by endDotScale. Style is FILL, so the stroke
        // widths set here don't change these circles.
        val dotX = clockRadius * cos(goalAngle * 3.14f / 180f) + centerX
        val dotY = clockRadius * sin(goalAngle * 3.14f / 180f) + centerY
        DeviceUtils.applyColor("", "", paint)
        paint.strokeWidth = knobStrokeWidth
        canvas.drawCircle(dotX, dotY, knobStrokeWidth / 2.0f * endDotScale, paint)
        paint.strokeWidth = thumbWidth
        DeviceUtils.applyColor("", "", paint)
        canvas.drawCircle(dotX, dotY, thumbWidth / 2.0f * endDotScale, paint)

        // The head moves from goalAngle toward limitAngle by fillProgress; this one position
        // carries the small knob, the end of the gradient arc and the fire marker.
        val gradientSweep = (limitAngle - goalAngle) * fillProgress
        val headAngle = (goalAngle + gradientSweep) * 3.14f / 180f
        val headX = clockRadius * cos(headAngle) + centerX
        val headY = clockRadius * sin(headAngle) + centerY
        paint.shader = null
        paint.strokeWidth = 0.0f
        paint.style = Paint.Style.FILL
        DeviceUtils.applyColor("", "", paint)
        if (fillProgress > 0.0f) {
            canvas.drawCircle(headX, headY, knobStrokeWidth / 2.0f, paint)
        }

        paint.strokeWidth = thumbWidth
        paint.shader = sweepShader
        paint.style = Paint.Style.STROKE
        DeviceUtils.applyColor("", "", paint)
        // Skipped when the sweep is zero or negative: before filling starts, or when the plan's
        // limitAngle is not past goalAngle.
        if (gradientSweep > 0.0f) {
            canvas.drawArc(arcBounds, goalAngle, gradientSweep, false, paint)
        }

        paint.shader = null
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0.0f
        // Fire marker is a dot plus the bitmap centred on the head, both scaled by fireScale; at 0
        // the destination rect collapses to a point. Example: a 40×40 bitmap at fireScale 0.5
        // fills a 20×20 rect around the head.
        canvas.drawCircle(headX, headY, dotRadius * fireScale, paint)
        val left = (headX - fireBitmap.width / 2 * fireScale).toInt()
        val top = (headY - fireBitmap.height / 2 * fireScale).toInt()
        val right = (fireBitmap.width / 2 * fireScale + headX).toInt()
        val bottom = (fireBitmap.height / 2 * fireScale + headY).toInt()
        fireDrawRect.set(left, top, right, bottom)
        canvas.drawBitmap(fireBitmap, null, fireDrawRect, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // isInEditMode is true in a layout preview; there the angles stay 0 and no animator runs.
        if (!isInEditMode) {
            val settings = ContextResolver.resolveContext("", "", context, AppSettings.Companion, context)
            // Today's fasting start, treated as milliseconds into the day, anchors all three
            // angles.
            val startTime = settings.getTime(DayType.TODAY, MealTimeType.FASTING_START)
            val planName = settings.getFastingPlan()
            // An empty stored plan name falls back to the plan type kept in MealTimeStore. Any
            // other name must match a FastingPlanType constant, since valueOf throws
            // IllegalArgumentException otherwise.
            val type = if (planName.length == 0) {
                MealTimeStore.getPlanType(context)
            } else {
                FastingPlanType.valueOf(planName)
            }
            // goalTime is a fixed offset after the start and ignores the plan, whereas endTime
            // uses the plan's fasting hours; plans not listed get 24.
            val goalTime = 36000000L + startTime
            val hours = when (type) {
                FastingPlanType.QUICK_FAST_12_12 -> 12
                FastingPlanType.QUICK_FAST_14_10 -> 14
                FastingPlanType.QUICK_FAST_16_8 -> 16
                FastingPlanType.QUICK_FAST_18_6 -> 18
                FastingPlanType.QUICK_FAST_20_4 -> 20
                else -> 24
            }
            val endTime = hours * 3600000L + startTime
            // Times of day map onto the clock face, midnight at the top
            val dayMillis = 86400000f
            // Angle = fraction of the day × 360 − 90, so midnight lands at the top (canvas −90°)
            // and angles grow clockwise. Example: 06:00 is 21,600,000 ms, a quarter day, which
            // gives 90 − 90 = 0°, the right-hand side.
            startAngle = startTime * 1.0f / dayMillis * 360.0f + -90.0f
            goalAngle = goalTime * 1.0f / dayMillis * 360.0f + -90.0f
            limitAngle = endTime * 1.0f / dayMillis * 360.0f + -90.0f
            // Animates 0 to 100 over 2 s, passing each frame to FastingClockAnimationListener. The
            // instance is kept in the internal animator field.
            val animator = ValueAnimator.ofFloat(0.0f, 100.0f)
            animator.duration = 2000L
            animator.addUpdateListener(FastingClockAnimationListener(this))
            animator.start()
            this.animator = animator
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        centerX = width / 2.0f
        centerY = h / 2.0f
        // Every size is proportional to the width against a 315-unit design; height only sets
        // centerY. Example: w = 630 gives clockRadius 273, arcStrokeWidth 64 and a tickTopY 220
        // above the centre.
        clockRadius = 273.0f * width / 315.0f / 2.0f
        arcBounds.left = centerX - clockRadius
        arcBounds.top = centerY - clockRadius
        arcBounds.right = centerX + clockRadius
        arcBounds.bottom = clockRadius + centerY
        arcStrokeWidth = 32.0f * width / 315.0f
        numeralRadius = 91.0f * width / 315.0f
        majorTickLength = w * 7 / 315.0f
        minorTickLength = w * 5 / 315.0f
        tickStrokeWidth = width / 315.0f
        numeralTextSize = w * 12 / 315.0f
        tickTopY = centerY - 110.0f * width / 315.0f
        thumbWidth = 42.0f * width / 315.0f
        knobStrokeWidth = width * 50.0f / 315.0f
        // The gradient is centred on the view, so its colours follow the ring's angle; equal first
        // and last colours avoid a seam where the sweep wraps at 0°.
        sweepShader = SweepGradient(centerX, centerY, intArrayOf(-44242, -37040, -44242), null)
        dotRadius = arcStrokeWidth / 2.0f
        // Reading the bitmap here triggers its lazy load before the first draw; bitmapBounds
        // records its full size.
        val bitmapWidth = fireBitmap.width
        val bitmapHeight = fireBitmap.height
        bitmapBounds.set(0, 0, bitmapWidth, bitmapHeight)
    }

    interface ProgressListener {
        fun onProgress(progress: Float)
    }
}
