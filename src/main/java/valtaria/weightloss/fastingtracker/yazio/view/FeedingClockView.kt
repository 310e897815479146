/*
 * Draws the same 24-hour dial as a feeding-window clock: an arc runs from the start of today's
 * eating window to the stored fasting start time, with midnight at the top. onFinishInflate
 * derives the window length from the plan, sets startAngle and endAngle, raises started and starts
 * a 1 s ValueAnimator handed to FeedingClockAnimationListener. onSizeChanged derives every size
 * from the view width. onDraw reads fireScale and fillProgress, which are set from outside, and
 * draws nothing until started is set. All steps share one lazily created Paint and reset its
 * style, width and colour before use.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.util2.DeviceUtils
import app.callbacks2.ActivityAction
import callbacks.FeedingClockAnimationListener
import app.callbacks2.FeedingClockPaintFactory
import callbacks.FeedingOutfitRegularFactory
import callbacks.OutfitMediumFactory
import app.prefs.AppSettings
import app.ui.ValueSupplier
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

class FeedingClockView(context: Context, attrs: AttributeSet?) : View(context, attrs, DEFAULT_VALUE) {
    private val arcBounds: RectF = RectF()
    private val outfitMediumLazy: Lazy<Typeface> = lazy(OutfitMediumFactory(context, 0))
    private val outfitRegularLazy: Lazy<Typeface> = lazy(FeedingOutfitRegularFactory(context, 0))
    private val fireBitmapLazy: Lazy<Bitmap> = lazy(ValueSupplier(context, 1))
    private val bitmapBounds: Rect = Rect()
    private val fireDrawRect: Rect = Rect()
    private val paintLazy: Lazy<Paint> = lazy(FeedingClockPaintFactory())
    private var started: Boolean = false
    private var startAngle = 0.0f
    private var endAngle = 0.0f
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
    var fireScale = 0.0f
    var fillProgress = 0.0f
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
        // started is raised only in onFinishInflate outside edit mode; before that the angles are
        // unset, so nothing is drawn.
        if (!started) {
            return
        }
        paint.shader = null
        paint.strokeCap = Paint.Cap.BUTT
        paint.style = Paint.Style.FILL
        paint.shader = null
        DeviceUtils.applyColor("", "", paint)
        paint.strokeWidth = 0.0f
        // Background pie slice covering the circle except the part already filled between
        // startAngle and the moving knob. Example: a 120° window at fillProgress 0.25 leaves a
        // slice that starts at startAngle+30 and sweeps 330°.
        val filledSweep = (endAngle - startAngle) * fillProgress
        canvas.drawArc(arcBounds, startAngle + filledSweep, 360.0f - filledSweep, true, paint)

        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        DeviceUtils.applyColor("", "", paint)
        paint.strokeWidth = arcStrokeWidth
        canvas.drawArc(arcBounds, 0.0f, 360.0f, false, paint)

        // One tick every 6 degrees, every fifth one longer
        canvas.save()
        // One vertical segment at the top is repeated by rotating the canvas about the centre;
        // restore drops the rotation before the numerals.
        paint.shader = null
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
            // Twelve even-hour labels 0 … 22 at 30° steps from the top; 0, 6, 12 and 18 use the
            // medium typeface. Half the text width is subtracted to centre each label, and half
            // the size is added because drawText takes a baseline.
            val angle = (i * 30 - 90) * 3.14f / 180
            val label = (i * 2).toString()
            val tx = numeralRadius * cos(angle) + centerX - paint.measureText(label) / 2.0f
            val ty = numeralTextSize / 2.0f + (numeralRadius * sin(angle) + centerY)
            if (i % 3 == 0) {
                paint.typeface = outfitMedium
                DeviceUtils.applyColor("", "", paint)
            } else {
                paint.typeface = outfitRegular
                DeviceUtils.applyColor("", "", paint)
            }
            canvas.drawText(label, tx, ty, paint)
        }

        paint.shader = null
        paint.style = Paint.Style.FILL
        // The start marker is two filled circles at startAngle, diameter knobStrokeWidth under
        // diameter thumbWidth, both grown by fireScale.
        val startX = clockRadius * cos(startAngle * 3.14f / 180f) + centerX
        val startY = clockRadius * sin(startAngle * 3.14f / 180f) + centerY
        DeviceUtils.applyColor("", "", paint)
        paint.strokeWidth = knobStrokeWidth
        canvas.drawCircle(startX, startY, knobStrokeWidth / 2.0f * fireScale, paint)
        DeviceUtils.applyColor("", "", paint)
        paint.strokeWidth = thumbWidth
        canvas.drawCircle(startX, startY, thumbWidth / 2.0f * fireScale, paint)

        // The knob travels from startAngle toward endAngle by fillProgress. It anchors the small
        // dot, the end of the gradient arc and the fire marker.
        val knobAngle = ((endAngle - startAngle) * fillProgress + startAngle) * 3.14f / 180f
        val knobX = clockRadius * cos(knobAngle) + centerX
        val knobY = clockRadius * sin(knobAngle) + centerY
        paint.shader = null
        paint.strokeWidth = 0.0f
        paint.style = Paint.Style.FILL
        paint.strokeWidth = knobStrokeWidth
        DeviceUtils.applyColor("", "", paint)
        if (fillProgress > 0.0f) {
            canvas.drawCircle(knobX, knobY, knobStrokeWidth / 2.0f, paint)
        }

        paint.strokeWidth = thumbWidth
        paint.shader = sweepShader
        paint.style = Paint.Style.STROKE
        DeviceUtils.applyColor("", "", paint)
        val gradientSweep = (endAngle - startAngle) * fillProgress
        // A zero sweep occurs before filling starts, or for plans outside the list: their window
        // is 0 hours, which makes startAngle equal endAngle.
        if (gradientSweep != 0.0f) {
            canvas.drawArc(arcBounds, startAngle, gradientSweep, false, paint)
        }

        paint.shader = null
        paint.style = Paint.Style.FILL
        // Dot and bitmap are centred on the knob and scaled by fireScale; at 0 the bitmap rect is
        // a single point.
        canvas.drawCircle(knobX, knobY, dotRadius * fireScale, paint)
        val left = (knobX - fireBitmap.width / 2 * fireScale).toInt()
        val top = (knobY - fireBitmap.height / 2 * fireScale).toInt()
        val right = (fireBitmap.width / 2 * fireScale + knobX).toInt()
        val bottom = (fireBitmap.height / 2 * fireScale + knobY).toInt()
        fireDrawRect.set(left, top, right, bottom)
        canvas.drawBitmap(fireBitmap, null, fireDrawRect, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            val appSettingsArg = ContextResolver.resolveContext("", "", context, AppSettings.Companion, context)
            // This is today's fasting start time, which marks the end of the eating window; the
            // window start is this time minus the plan's feeding hours.
            val endOfDay = appSettingsArg.getTime(DayType.TODAY, MealTimeType.FASTING_START)
            val planName = appSettingsArg.getFastingPlan()
            // A null or empty plan name falls back to the MealTimeStore plan type. Any other name
            // must be a FastingPlanType constant, or valueOf throws.
            val type = if (planName != null && planName.length != 0) {
                FastingPlanType.valueOf(planName)
            } else {
                MealTimeStore.getPlanType(context)
            }
            // Feeding hours are 24 minus the fasting hours in each listed plan; any other plan
            // gives 0.
            val feedingHours = when (type) {
                FastingPlanType.QUICK_FAST_12_12 -> 12
                FastingPlanType.QUICK_FAST_14_10 -> 10
                FastingPlanType.QUICK_FAST_16_8 -> 8
                FastingPlanType.QUICK_FAST_18_6 -> 6
                FastingPlanType.QUICK_FAST_20_4 -> 4
                else -> 0
            }
            // Times of day map onto the clock face, midnight at the top
            val dayMillis = 86400000f
            // Uses the same day-fraction mapping with midnight at −90°. Example: a fasting start
            // of 20:00 (72,000,000 ms) with QUICK_FAST_16_8 gives a window from 12:00, so
            // startAngle is 90° and endAngle 210°. A window reaching back past midnight gives a
            // start angle below −90°, which still lands correctly on the circle.
            startAngle = (endOfDay - feedingHours * 3600000L) * 1.0f / dayMillis * 360.0f + -90.0f
            endAngle = endOfDay * 1.0f / dayMillis * 360.0f + -90.0f
            // Raised before the animator starts so the first animated frame draws.
            started = true
            val progressAnimator = ValueAnimator.ofFloat(0.0f, 100.0f)
            progressAnimator.duration = 1000L
            progressAnimator.addUpdateListener(FeedingClockAnimationListener(this))
            progressAnimator.start()
            this.animator = progressAnimator
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        centerX = width / 2.0f
        centerY = h / 2.0f
        // Every size is proportional to the width against 315 units; at w = 315 the radius is
        // 136.5 and the ring stroke is 32.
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
        // Sweep gradient centred on the view; equal first and last colours hide the seam at 0°.
        sweepShader = SweepGradient(centerX, centerY, intArrayOf(-18126, -9346, -18126), null)
        dotRadius = arcStrokeWidth / 2.0f
        // Touching the bitmap forces its lazy load before drawing; bitmapBounds stores its full
        // size.
        val bitmapWidth = fireBitmap.width
        val bitmapHeight = fireBitmap.height
        bitmapBounds.set(0, 0, bitmapWidth, bitmapHeight)
    }
}
