/*
 * Draws a circular chart: a filled and outlined disc, four dashed inner rings, three ticks from
 * the centre 120 degrees apart, and a shadowed triangle whose corners sit on those three tick
 * axes. The paints are set up once in init from the FitnessLevelCircle attributes. onMeasure
 * derives radius and innerRadius from the width, then calls updatePoints to place the triangle's
 * corners from level, fitnessValue and scale. onDraw only reads these cached values, so a change
 * to level, fitnessValue or scale shows only after the next measure pass.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.text.StringDecoder
import app.util2.DeviceUtils
import calorie.DateFormatter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import valtaria.weightloss.fastingtracker.yazio.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * Only the measured width sets the radius, and the centre is drawn at (radius, radius), so the
 * whole circle shows only when the height is at least the width.
 */
class FitnessLevelCircleView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Half the measured width, used for both centre coordinates; it is 0 until the first measure.
     */
    private var radius = 0
    private var innerRadius = 0
    /**
     * Added to 1.5 to give the tip's distance from the centre in fifths of radius; the default 3
     * gives 4.5/5 = 0.9 of radius.
     */
    var scale = 3f
    var fitnessValue: Float = 0f
    var level: DateFormatter? = null
    /**
     * 30 degrees in radians; the marker lies at this angle below the horizontal to the right of
     * the centre, and the tip lies at the same angle to the left.
     */
    private val angle = Math.PI / 6
    private val levelPoint = PointF()
    private val tipPoint = PointF()
    private val markerPoint = PointF()
    private val trianglePath = Path()
    private val strokeWidth: Float
    /**
     * Kept so onDraw can restore the outline colour, because the fill pass overwrites
     * trianglePaint.color on every draw.
     */
    private val shadowColor: Int
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val dashPaint = Paint()
    private val trianglePaint = Paint()
    private val tickPaint = Paint()


    init {
        val defaultStrokeWidth = resources.getDimension(R.dimen._1sdp)
        val defaultDashLen = resources.getDimension(R.dimen._5sdp)
        // Each attribute falls back to its default when absent, and the typed array is recycled
        // only after the last read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FitnessLevelCircle)
        strokeWidth = typedArray.getDimension(R.styleable.FitnessLevelCircle_flc_strokeWidth,
            defaultStrokeWidth)
        val strokeColor = typedArray.getColor(R.styleable.FitnessLevelCircle_flc_strokeColor, Color.RED)
        val dashWidth = typedArray.getDimension(R.styleable.FitnessLevelCircle_flc_dashWidth,
            defaultStrokeWidth)
        val dashColor = typedArray.getColor(R.styleable.FitnessLevelCircle_flc_dashColor, Color.RED)
        val triangleWidth = typedArray.getDimension(R.styleable.FitnessLevelCircle_flc_triangleWidth,
            defaultStrokeWidth)
        shadowColor = typedArray.getColor(R.styleable.FitnessLevelCircle_flc_triangleShadow, Color.RED)
        typedArray.recycle()

        fillPaint.apply {
            DeviceUtils.applyToPaint("", "", this)
            strokeWidth = this@FitnessLevelCircleView.strokeWidth
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }

        strokePaint.apply {
            color = strokeColor
            strokeWidth = this@FitnessLevelCircleView.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        dashPaint.apply {
            color = dashColor
            strokeWidth = dashWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            // Equal on and off lengths space the dashes evenly around each ring.
            pathEffect = DashPathEffect(floatArrayOf(defaultDashLen, defaultDashLen), 0f)
        }

        trianglePaint.apply {
            color = shadowColor
            strokeWidth = triangleWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            // The shadow layer stays on this paint, so both the outline pass and the fill pass in
            // onDraw are drawn with it.
            setShadowLayer(20f, 1f, 1f, Color.parseColor(StringDecoder.decode("", "")))
        }

        // Same colour and width as the dashed rings but with no path effect, so the ticks are
        // solid.
        tickPaint.apply {
            color = dashColor
            strokeWidth = dashWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a width of 300 and a 4px stroke give radius 150 and innerRadius (150 - 2) - 2 =
        // 146, which keeps half the stroke plus 2px inside the view.
        radius = measuredWidth / 2
        innerRadius = (radius - strokeWidth / 2).toInt() - 2
        updatePoints()
    }


    private fun updatePoints() {
        // levelPoint stays on the vertical line through the centre; only its height depends on
        // level.
        levelPoint.x = radius.toFloat()
        // A smaller y is higher on screen: with radius 150, VERY_POOR gives 105 and GOOD gives 15.
        // A null level leaves y unchanged, and y is 0 if no level was ever set.
        when (level) {
            DateFormatter.VERY_POOR -> levelPoint.y = 7f * radius / 10
            DateFormatter.POOR -> levelPoint.y = 6 * radius / 10f
            DateFormatter.AVERAGE -> levelPoint.y = 4 * radius / 10f
            DateFormatter.GOOD -> levelPoint.y = 1f * radius / 10
            null -> Unit
        }
        // The bands are checked in order, so each covers the range from the previous bound up to
        // its own. The marker's distance rises from 0.3 of radius to 0.8 for 18.5 up to 25, then
        // falls to 0.2 at 40 and above; NaN also lands in the last branch. With radius 150 and
        // value 22 the marker is at about (253.9, 210).
        fitnessValue.apply {
            if (this < 15f) {
                markerPoint.x = (radius + radius * cos(angle) * 3 / 10).toFloat()
                markerPoint.y = (radius + radius * sin(angle) * 3 / 10).toFloat()
            } else if (this < 16f) {
                markerPoint.x = (radius + radius * cos(angle) * 4 / 10).toFloat()
                markerPoint.y = (radius + radius * sin(angle) * 4 / 10).toFloat()
            } else if (this < 18.5f) {
                markerPoint.x = (radius + radius * cos(angle) * 5 / 10).toFloat()
                markerPoint.y = (radius + radius * sin(angle) * 5 / 10).toFloat()
            } else if (this < 25f) {
                markerPoint.x = (radius + radius * cos(angle) * 8 / 10).toFloat()
                markerPoint.y = (radius + radius * sin(angle) * 8 / 10).toFloat()
            } else if (this < 30f) {
                markerPoint.x = (radius + radius * cos(angle) * 6 / 10).toFloat()
                markerPoint.y = (radius + radius * sin(angle) * 6 / 10).toFloat()
            } else if (this < 35f) {
                markerPoint.x = (radius + radius * cos(angle) * 5 / 10).toFloat()
                markerPoint.y = (radius + radius * sin(angle) * 5 / 10).toFloat()
            } else if (this < 40f) {
                markerPoint.x = (radius + radius * cos(angle) * 4 / 10).toFloat()
                markerPoint.y = (radius + radius * sin(angle) * 4 / 10).toFloat()
            } else {
                markerPoint.x = (radius + radius * cos(angle) * 2 / 10).toFloat()
                markerPoint.y = (radius + radius * sin(angle) * 2 / 10).toFloat()
            }
        }
        // The tip lies down-left at radius*(1.5+scale)/5 from the centre. With radius 150 and
        // scale 3 the distance is 135, giving about (33.1, 217.5). At scale 3.5 the distance
        // reaches radius, which is past the drawn circle's edge.
        tipPoint.x = (radius - radius * (1.5f + scale) * cos(angle) / 5).toFloat()
        tipPoint.y = (radius + radius * (1.5f + scale) * sin(angle) / 5).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        fillPaint.apply {
            // The fill and the outline share innerRadius, so the stroke is centred on the disc's
            // edge.
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), innerRadius.toFloat(), this)
        }
        strokePaint.apply {
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), innerRadius.toFloat(), this)
        }
        dashPaint.apply {
            // Rings at 4/5, 3/5, 2/5 and 1/5 of innerRadius; with innerRadius 146 their radii are
            // 116.8, 87.6, 58.4 and 29.2.
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), 4 * innerRadius / 5f, this)
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), 3 * innerRadius / 5f, this)
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), 2 * innerRadius / 5f, this)
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), 1 * innerRadius / 5f, this)
        }
        // save and restore wrap the rotations so the triangle below is drawn in unrotated
        // coordinates.
        canvas.save()
        tickPaint.apply {
            // Each tick runs from the centre straight up to the inner edge. Two clockwise turns of
            // 120 degrees move this same line to the 30 and 150 degree axes, where the marker and
            // tip corners lie.
            canvas.drawLine(radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                (radius - innerRadius).toFloat(),
                this)
        }
        canvas.rotate(120f, radius.toFloat(), radius.toFloat())
        tickPaint.apply {
            canvas.drawLine(radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                (radius - innerRadius).toFloat(),
                this)
        }
        canvas.rotate(120f, radius.toFloat(), radius.toFloat())
        tickPaint.apply {
            canvas.drawLine(radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                (radius - innerRadius).toFloat(),
                this)
        }
        canvas.restore()

        //draw triangle
        trianglePath.apply {
            // The path is a reused field, so it is cleared before each rebuild; the line back to
            // levelPoint and close() both end the outline at the starting corner.
            reset()
            moveTo(levelPoint.x, levelPoint.y)
            lineTo(markerPoint.x, markerPoint.y)
            lineTo(tipPoint.x, tipPoint.y)
            lineTo(levelPoint.x, levelPoint.y)
            fillType = Path.FillType.EVEN_ODD
            close()
        }

        // Style and colour are set again on every draw because the fill pass below changes them.
        // The outline is drawn first in shadowColor, then the fill is painted over it.
        trianglePaint.apply {
            style = Paint.Style.STROKE
            color = shadowColor
            canvas.drawPath(trianglePath, this)
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder.decode("", ""))
            canvas.drawPath(trianglePath, this)
        }


    }

}
