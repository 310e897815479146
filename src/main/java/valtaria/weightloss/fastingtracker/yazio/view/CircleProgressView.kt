/*
 * Draws an arc gauge with four layers: a background arc over the whole sweep, a progress arc whose
 * sweep animates, 39 evenly spaced ticks, and a number derived from maxLabel and progress. Colors,
 * sizes, angles, the starting progress, the maximum and the font come from styled attributes in
 * init. onMeasure derives the center, radius and arcBounds that onDraw uses, so layout must run
 * before the first draw. setCurrentProgress turns a value into degrees through degreesPerUnit,
 * then animates animatedSweep toward it and redraws on every frame.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.attrs.StyleableAttrIds
import androidx.core.content.res.ResourcesCompat
import app.text.StringDecoder
import app.util2.DeviceUtils

class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private lateinit var progressAnimator: ValueAnimator
    private var animationDuration = 1000
    private val progressPaint: Paint?
    private val backgroundPaint: Paint?
    private val tickPaint: Paint
    private val textPaint: Paint

    private var centerPosition = 0
    private var radius = 0

    private lateinit var arcBounds: RectF

    private var typeface: Typeface? = null

    // Sizes
    private val strokeWidth: Float

    /**
     * These are the total arc length and its starting angle in degrees, as Canvas.drawArc uses
     * them: 0 points to 3 o'clock and angles grow clockwise.
     */
    private val sweepAngle: Int
    private val startAngle: Int
    /**
     * Holds the last accepted value without clamping; onDraw reads it as a percentage.
     */
    internal var progress: Float
    private var maxProgressValue = 0f
    var maxProgress: Float
        get() = maxProgressValue
        set(value) {
            require(value >= 0) { StringDecoder.decode("", "") }
            maxProgressValue = value
            // An Int divided by a Float gives a Float, so a 360-degree sweep with a maximum of 100
            // gives 3.6 degrees per unit.
            degreesPerUnit = sweepAngle / value
        }
    var textColor = 0
    var textSize = 0f
    internal var degreesPerUnit = 0f
    internal var animatedSweep = 0f
    /**
     * Must hold integer text, because onDraw converts it with toInt; when it is null, no number is
     * drawn.
     */
    var maxLabel: String? = null

    init {
        // Load attributes
        val array = context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIds02)

        // Colors
        val progressColor = array.getColor(2, Color.RED)
        val backgroundColor = array.getColor(0, Color.YELLOW)

        // Sizes
        strokeWidth = array.getDimension(3, 2f)
        val progressThickness = array.getDimension(1, 2f)

        sweepAngle = array.getInteger(10, 360)
        startAngle = array.getInteger(6, 0)
        progress = array.getFloat(4, 0f)
        maxProgressValue = array.getFloat(5, 100f)

        textColor = array.getColor(7, Color.BLUE)
        textSize = array.getDimension(9, 10f)
        // A value of -1 means the font attribute is absent, and the text paint then keeps its
        // default typeface.
        val fontId = array.getResourceId(8, -1)
        if (fontId != -1) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        setCurrentProgress(progress)
        // Computes degreesPerUnit; the progress above was applied while it was still 0
        maxProgress = maxProgressValue

        // Cleanup
        array.recycle()

        backgroundPaint = Paint()
        backgroundPaint?.color = backgroundColor
        backgroundPaint?.style = Paint.Style.STROKE
        backgroundPaint?.isAntiAlias = true
        backgroundPaint?.strokeCap = Paint.Cap.ROUND
        backgroundPaint?.strokeWidth = progressThickness


        // Progress
        progressPaint = Paint()
        progressPaint?.color = progressColor
        progressPaint?.style = Paint.Style.STROKE
        progressPaint?.isAntiAlias = true
        progressPaint?.strokeCap =  Paint.Cap.ROUND
        progressPaint?.strokeWidth = strokeWidth

        // Tick
        tickPaint = Paint()
        // Gives 1.5dp rounded to whole pixels by adding 0.5 before truncating: density 2 gives
        // 3.5, which becomes 3px.
        tickPaint.strokeWidth = (1.5f * context.resources.displayMetrics.density + 0.5).toInt().toFloat()
        DeviceUtils.stylePaint("", "", tickPaint)

        // Inner text
        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.textSize = textSize
        if (typeface != null) {
            textPaint.typeface = typeface
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Properties
        centerPosition = measuredWidth / 2
        // The width serves for both axes, so the view is treated as square. The radius stays half
        // a stroke plus 2px inside the edge: width 400 with stroke 20 gives center 200, radius 188
        // and arcBounds from 11 to 389.
        radius = (centerPosition - strokeWidth / 2f).toInt() - 2

        // Bounding box for arc
        arcBounds = RectF(
                centerPosition - radius - 1f,
                centerPosition - radius - 1f,
                centerPosition + radius + 1f,
                centerPosition + radius + 1f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Background
        if (backgroundPaint != null) {
            canvas.drawArc(arcBounds, startAngle.toFloat(), sweepAngle.toFloat(), false, backgroundPaint)
        }
        // Progress
        if (progressPaint != null) {
            canvas.drawArc(arcBounds, startAngle.toFloat(), animatedSweep, false, progressPaint)
        }
        // Ticks
        val tickCount = 39
        // Dividing by tickCount - 1 puts the first and last ticks on the two ends of the sweep;
        // 360 degrees gives about 9.47 degrees per step.
        val rotationDegrees = sweepAngle.toFloat() / (tickCount - 1)
        for (i in 0 until tickCount) {
            canvas.save()
            // Each tick is drawn straight up from the center, which is -90 degrees in drawArc
            // terms, so adding 90 lines tick i up with startAngle + i * step.
            val rotation = i * rotationDegrees + startAngle + 90
            canvas.rotate(rotation,centerPosition.toFloat(),centerPosition.toFloat()) // Rotate around the center of the view
            tickPaint.let {
                canvas.drawLine(centerPosition.toFloat(),
                        strokeWidth + 30,
                        centerPosition.toFloat(),
                        strokeWidth + (4f *
                                context.resources.displayMetrics.density + 0.5).toInt().toFloat() + 30, it)
            }
            canvas.restore()
        }

        //percentage
        val i = textPaint.measureText("" + maxLabel)
        // Scales the integer in maxLabel by progress taken as a percentage, then truncates:
        // maxLabel 2000 with progress 25 gives 500.
        val s = (maxLabel?.toInt()?.toFloat()?.times(progress / 100.0f))?.toInt()
        if (s != null) {
            // Centers by the width of maxLabel, not of the drawn number, and puts the baseline
            // half a line spacing below the vertical middle.
            canvas.drawText(
                "" + s,
                centerPosition.toFloat() - i / 2,
                measuredHeight / 2.0f + textPaint.fontSpacing / 2,
                textPaint
            )
        }
    }

    fun setAnimationDuration(duration: Int) {
        animationDuration = duration
    }

    fun setCurrentProgress(progress: Float) {
        // Negative values are ignored. Values above maxProgress still set progress, but the arc
        // stops at the full sweep.
        if (progress >= 0) {
            this.progress = progress
            val progressPercentage =
                if(progress>maxProgress) maxProgress else progress

            val sweepAngle = progressPercentage * degreesPerUnit

            // Starts from the sweep now shown, so a new value continues from the current arc
            // instead of restarting at zero.
            progressAnimator = ValueAnimator.ofFloat(animatedSweep, sweepAngle)

            progressAnimator.duration = animationDuration.toLong()
            progressAnimator.setTarget(animatedSweep)
            progressAnimator.addUpdateListener { animation ->
                animatedSweep = animation.animatedValue as Float
                invalidate()
            }
            progressAnimator.start()
        }
    }

    companion object {
        const val zero = 0
    }
}
