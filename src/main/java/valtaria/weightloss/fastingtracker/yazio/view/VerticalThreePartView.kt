/*
 * Draws a rounded vertical bar split into up to three stacked segments, with gaps between them,
 * sized from redValue, yellowValue and blueValue. onDraw turns the positive values into segment
 * sizes once, then calls drawSegment for red, yellow and blue in turn, from the bottom up. Each
 * call returns the height filled so far, which the next call stacks on. A running count of the
 * segments still to come decides which corners stay round. With no positive value the whole bar is
 * filled with backgroundColor.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.attrs.StyleableAttrIds

class VerticalThreePartView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    private val paint = Paint()

    private var backgroundColor = -921361

    init {
        paint.isAntiAlias = true

        val array = context.obtainStyledAttributes(attrs, StyleableAttrIds.VerticalThreePartView)
        backgroundColor = array.getColor(0, 640211105)
        array.getBoolean(1, true)
    }

    /**
     * Gap between segments: 10 dp in pixels.
     */
    private val gapSize by lazy { 10 * context.resources.displayMetrics.density }
    private val whiteColor by lazy { (- 1) }
    private val blueColor by lazy { (- 14792) }
    private val yellowColor by lazy { (- 7842) }
    private val redColor by lazy { (- 110028) }

    var blueValue = 0f
    var yellowValue = 0f
    var redValue = 0f

    private var blueSize = 0f
    private var yellowSize = 0f
    private var redSize = 0f

    // the segment sizes under the names the adapters reset them by (0 makes onDraw compute them again)
    var blueOffset by ::blueSize
    var yellowOffset by ::yellowSize
    var redOffset by ::redSize

    /**
     * Draws one segment above the already drawn height and returns the new drawn height.
     */
    fun drawSegment(totalHeight: Float, segmentSize: Float, height: Float, top: Int, canvas: Canvas, borderColor: Int): Float {
        // The segment's share of the summed sizes times totalHeight: size 50 of a sum of 100 with
        // totalHeight 380 gives 190 px.
        val realH = (segmentSize / (blueSize + yellowSize + redSize) * totalHeight).toInt()
        val gap = if (height > 0) gapSize else 0f
        // this.height is the view height, since the parameter shadows it; segments grow upward
        // from the bottom edge.
        val b = this.height - height - gap
        val t = b - realH
        val rect = RectF(0f, t, width.toFloat(), b)
        val corner = width / 2f
        val radius = floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner)
        var drawAsFullSegment = true

        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so indices
        // 0..3 are the top corners; they are squared while segments remain above.
        if (top > 0) {
            drawAsFullSegment = false
            for (i in 0..3) {
                radius[i] = 0f
            }
        }

        if (height > 0) {
            for (i in 4..7) {
                radius[i] = 0f
            }
        }

        val path = Path()
        // True for a lone segment (all corners round) or a middle one (all square), which need no
        // extra painting.
        if (drawAsFullSegment != (height > 0)) {
            path.addRoundRect(rect, radius, Path.Direction.CW)
            canvas.drawPath(path, paint)
        } else {
            if (height <= 0) {
                // A bottom segment with others above is stretched up to at least the corner radius
                // so its round bottom fits; the white strip repaints the gap above, and later
                // segments paint over any further overlap.
                rect.top = Math.min(t, Math.max(b - corner, 0f))
                path.addRoundRect(rect, radius, Path.Direction.CW)
                canvas.drawPath(path, paint)
                paint.color = whiteColor
                canvas.drawRect(0f, t - gapSize, width * 1f, t, paint)
            } else {
                // A top segment with others below is stretched down to at least the corner radius;
                // the gap is repainted white and anything past it in borderColor, the lower
                // neighbour's color, where -1 means none.
                rect.bottom = Math.max(b, corner)
                path.addRoundRect(rect, radius, Path.Direction.CW)
                canvas.drawPath(path, paint)
                paint.color = whiteColor
                canvas.drawRect(0f, b, width * 1f, b + gapSize, paint)
                if (rect.bottom > b + gapSize && borderColor != - 1) {
                    paint.color = borderColor
                    canvas.drawRect(0f, b + gapSize, width * 1f, rect.bottom, paint)
                }
            }
        }
        return realH + gap + height
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val blue = blueValue
        val yellow = yellowValue
        val red = redValue

        if (blue + yellow + red <= 0f) {
            paint.style = Paint.Style.FILL
            paint.color = backgroundColor
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), width / 2f, width / 2f, paint)
            return
        }

        var top = 0
        if (blue > 0) top++
        if (yellow > 0) top++
        if (red > 0) top++

        val totalHeight = height - (top - 1) * gapSize

        // Sizes are only computed while they sum to zero, so they stay cached until the offsets
        // are reset. Example: width 80 and totalHeight 380 (400 minus two 10 px gaps) give minSize
        // ≈ 2.63 and remaining ≈ 92.1; values 50, 30 and 20 give sizes of about 48.7, 30.3 and
        // 21.1.
        if (blueSize + yellowSize + redSize <= 0) {
            val minSize = (width / 8f) * 100f / totalHeight
            val remaining = 100f - if (top <= 1) 0f else top * minSize
            if (blue > 0) blueSize = minSize + blue * remaining / 100f
            if (red > 0) redSize = minSize + red * remaining / 100f
            if (yellow > 0) yellowSize = minSize + yellow * remaining / 100f
        }

        var height = 0f

        if (red > 0) {
            paint.color = redColor
            // The pre-decremented top is the number of segments still to be drawn above: 2, 1 and
            // 0 when all three are shown.
            height = drawSegment(totalHeight, redSize, 0f, --top, canvas, - 1)
        }
        if (yellow > 0) {
            paint.color = yellowColor
            height = drawSegment(totalHeight, yellowSize, height, --top, canvas, if (red > 0) redColor else - 1)
        }
        if (blue > 0) {
            paint.color = blueColor
            drawSegment(totalHeight, blueSize, height, --top, canvas, if (yellow > 0) yellowColor else if (red > 0) redColor else - 1)
        }
    }
}
