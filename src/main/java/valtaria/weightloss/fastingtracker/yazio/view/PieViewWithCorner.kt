/*
 * Draws a ring of round-capped arcs, one per item with positive weight, separated by fixed gaps of
 * cornerGap degrees. setCircleItems counts those items and reserves count * cornerGap degrees for
 * the gaps, leaving sweepTotal for the arcs. onDraw shares sweepTotal out in proportion to weight,
 * starting at startAngle. With no positive weight, a full ring in the default color is drawn
 * instead.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.attrs.StyleableAttrIds
import app.callbacks2.CircleItem
import app.callbacks2.PieColorFactory

class PieViewWithCorner(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val arcPaint = Paint()
    private val arcBounds = RectF()

    private val circleItems = ArrayList<CircleItem>()
    private var dataTotal = 1f

    private var sweepTotal: Int = 360

    private val defColorLazy = lazy { PieColorFactory().invoke() as Int }
    private val defColor get() = defColorLazy.value

    private var strokeWidth: Float = 10.0f

    private var cornerGap: Int = 20

    private var startAngle: Int = 270

    companion object {
        const val DEFAULT_VALUE = 0
    }
    init {
        // Attribute 0 is the stroke width, 1 the gap in degrees and 2 the start angle in degrees.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.PieViewWithCorner)
        strokeWidth = typedArray.getDimension(0, 0f)

        cornerGap = typedArray.getInteger(1, 0)

        startAngle = typedArray.getInteger(2, 0)

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Paint settings are applied again on every draw, with a round cap so each arc end is
        // rounded.
        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.FILL
        arcPaint.strokeWidth = strokeWidth

        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND

        // Insets the bounds by half the stroke plus one pixel so the stroke, centered on the oval,
        // stays inside the view; the oval follows both width and height.
        val offset = strokeWidth / 2 + 1
        arcBounds.set(offset, offset, width - offset, height - offset)

        var currentAngle: Float = 1f * startAngle
        var totalArcs = 0f
        for (circleItem in circleItems) {
            if (circleItem.weight > 0f) {
                arcPaint.color = circleItem.color

                val sweepAngle: Float = (circleItem.weight / dataTotal) * sweepTotal

                canvas.drawArc(arcBounds, currentAngle, sweepAngle, false, arcPaint) //draw pie view

                // Each arc is followed by a gap: with three items of equal weight and cornerGap
                // 20, sweepTotal is 300, each arc spans 100 degrees, and arcs plus gaps add up to
                // 360.
                currentAngle += sweepAngle + cornerGap
                totalArcs += circleItem.weight
            }
        }
        if (totalArcs <= 0f) {
            arcPaint.color = defColor
            canvas.drawArc(arcBounds, currentAngle, 360f, false, arcPaint) //draw pie view
        }
    }

    fun setCircleItems(items: ArrayList<CircleItem>) {
        circleItems.clear()
        circleItems.addAll(items)

        val count = items.count { it.weight > 0 }
        // A single item gets the whole circle with no gap; for a count of 0 the value is also 360,
        // and onDraw then draws only the default ring.
        sweepTotal = if (count == 1) 360 else 360 - (count * cornerGap)
        dataTotal = items.sumOf { it.weight.toDouble() }.toFloat()
        invalidate()
    }

    fun setViewData(value: Any?) {
        if (value !is ArrayList<*>) return
        @Suppress("UNCHECKED_CAST")
        setCircleItems(value as ArrayList<CircleItem>)
    }
}
