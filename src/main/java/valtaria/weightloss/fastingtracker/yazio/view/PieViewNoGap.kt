/*
 * Draws a disc in a background color and, on top of it, a ring split into colored arcs whose
 * angles are in proportion to each item's weight. setCircleItems copies the items, stores the sum
 * of all weights and requests a redraw; setViewData forwards any ArrayList to it. onDraw then
 * walks the items from startAngle and gives each item with positive weight weight / dataTotal of
 * 360 degrees. Neighbouring arcs overlap slightly so no seam shows, and a full ring in a default
 * color is drawn when no item has positive weight.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.attrs.StyleableAttrIds
import app.callbacks2.CircleItem
import app.callbacks2.ConstantProvider
import app.text.StringDecoder

class PieViewNoGap(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val arcPaint = Paint()
    private val arcBounds = RectF()

    private val circleItems = ArrayList<CircleItem>()
    private var dataTotal = 1f
    private val fullCircle = 360

    private var strokeWidth = 80.0f

    private val fillPaint = Paint()

    private val defColorLazy = lazy { ConstantProvider(0).invoke() as Int }
    private val defColor get() = defColorLazy.value

    private var borderWidth = 10.0f
    private var startAngle = 270

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Degrees by which each arc is extended backwards, so it starts under the end of the previous
     * arc and covers the anti-aliased seam between them.
     */
    private val arcOverlap = 2f
    init {
        val colorText = StringDecoder.decode("", "")
        val gapColor = Color.parseColor(colorText)

        // Attribute 0 is read into strokeWidth, 1 is the background color, 2 is the arc stroke
        // width and 3 is the start angle in degrees; the background color falls back to the parsed
        // gapColor.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.PieViewNoGap)
        borderWidth = typedArray.getDimension(2, 0f)

        strokeWidth = typedArray.getDimension(0, 0f)

        startAngle = typedArray.getInteger(3, 0)

        val gapColorInt = typedArray.getColor(1, gapColor)
        typedArray.recycle()

        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.FILL
        arcPaint.strokeWidth = borderWidth
        arcPaint.style = Paint.Style.STROKE

        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        fillPaint.color = gapColorInt
    }

    override fun onDraw(canvas: Canvas) {
        // The disc uses width for its center and radius on both axes, so the drawing is sized by
        // width alone.
        canvas.drawCircle(width / 2f, width / 2f, width / 2f, fillPaint)

        val offset1 = borderWidth / 2
        // strokeWidth acts as the ring's outer diameter: with width 200, strokeWidth 160 and
        // borderWidth 10, offset2 is 20, the bounds run from 25 to 175, and the 10 pixel stroke on
        // that 150 pixel oval reaches out to a 160 pixel circle.
        val offset2 = (width - strokeWidth) / 2
        val offset = offset1 + offset2
        arcBounds.set(offset, offset, width - offset2 - offset1, width - offset2 - offset1)

        var currentAngle: Float = startAngle * 1f
        var totalArcs = 0f
        for (circleItem in circleItems) {
            if (circleItem.weight > 0f) {
                arcPaint.color = circleItem.color

                val sweepAngle: Float = (circleItem.weight / dataTotal * fullCircle)
                // The arc starts arcOverlap degrees early and sweeps that much further, so it
                // still ends at its own angle; with startAngle 270 and weights 1 and 3, the first
                // arc is drawn from 268 sweeping 92 and the second from 358 sweeping 272.
                canvas.drawArc(arcBounds, currentAngle - arcOverlap, sweepAngle + arcOverlap, false, arcPaint) //draw pie view

                currentAngle += sweepAngle
                totalArcs += circleItem.weight
            }
        }
        // Reached when the list is empty or every weight is zero or negative; currentAngle is then
        // still startAngle.
        if (totalArcs <= 0f) {
            arcPaint.color = defColor
            canvas.drawArc(arcBounds, currentAngle, fullCircle.toFloat(), false, arcPaint) //draw pie view
        }
    }

    fun setCircleItems(items: ArrayList<CircleItem>) {
        circleItems.clear()
        circleItems.addAll(items)
        // The total covers every item, including those that onDraw skips for a weight that is not
        // positive.
        dataTotal = items.sumOf { it.weight.toDouble() }.toFloat()
        invalidate()
    }

    fun setViewData(value: Any?) {
        // Only the container type is checked; the elements are assumed to be CircleItem.
        if (value !is ArrayList<*>) return
        @Suppress("UNCHECKED_CAST")
        setCircleItems(value as ArrayList<CircleItem>)
    }
}
