/*
 * Builds a filled outline of a thick 260-degree band with round ends once per size change and
 * paints it with a sweep gradient; draw only fills that stored path. The outline joins an inner
 * and an outer arc of the same angular span with straight lines and adds a circle at each end to
 * round it off. Every oval uses the view width for both sides, so the band is laid out on a
 * width-by-width square.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fasts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class FastingCustomProgressView(
    context: Context,
    attrs: AttributeSet?
) :
    View(context, attrs) {
    private var strokeWidth = 0F

    private val progressPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val path = Path()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawPath(path, progressPaint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Band thickness: the outer edge lies on the full-width oval and the inner edge on an oval
        // inset by this amount, so the two edges are exactly this far apart.
        strokeWidth = 0.105F * w

        path.reset()
        // Angle on the arc taken up by each rounded end
        val sweepAngle =
            ((strokeWidth / ((width - strokeWidth) * (2 * Math.PI)) * 360).toFloat())
        // With w = 200, strokeWidth is 21 and the end angle is 21 / (179 × 2π) × 360 ≈ 6.7
        // degrees. The inner arc then starts near -213.3 degrees and sweeps about 246.6 degrees.
        val tempPath1 = Path()
        // Inner edge, traversed clockwise and shortened at each end by the end angle, where the
        // round caps are centred.
        tempPath1.addArc(
            strokeWidth,
            strokeWidth,
            width - strokeWidth,
            width - strokeWidth,
            -220F + sweepAngle,
            260F - sweepAngle * 2
        )
        val tempPathMeasure1 = PathMeasure(tempPath1, false)
        val tempPath2 = Path()
        tempPath2.addArc(
            strokeWidth / 2F,
            strokeWidth / 2F,
            width - strokeWidth / 2F,
            width - strokeWidth / 2F,
            -220F,
            260F
        )
        val tempPathMeasure2 = PathMeasure(tempPath2, false)
        val tempPath3 = Path()
        // Outer edge over the same span but traversed counterclockwise from 40 - sweepAngle, so
        // its end meets the band's start and the outline runs around without crossing itself.
        tempPath3.addArc(0F, 0F, width.toFloat(), width.toFloat(), 40F - sweepAngle, -260F + sweepAngle * 2)
        val tempPathMeasure3 = PathMeasure(tempPath3, false)

        val startPoint1 = FloatArray(2)
        // startPoint1 and endPoint1 are the outer edge at the band's start and end; startPoint2
        // and endPoint2 are the same on the inner edge.
        tempPathMeasure3.getPosTan(tempPathMeasure3.length, startPoint1, null)
        val endPoint1 = FloatArray(2)
        tempPathMeasure3.getPosTan(0F, endPoint1, null)
        val startPoint2 = FloatArray(2)
        tempPathMeasure1.getPosTan(0F, startPoint2, null)
        val endPoint2 = FloatArray(2)
        tempPathMeasure1.getPosTan(tempPathMeasure1.length, endPoint2, null)
        val startPoint3 = FloatArray(2)
        tempPathMeasure2.getPosTan(0F, startPoint3, null)
        val endPoint3 = FloatArray(2)
        tempPathMeasure2.getPosTan(tempPathMeasure2.length, endPoint3, null)
        // Cap circle of diameter strokeWidth, centred midway between the outer and inner start
        // points, which puts it on the band's centre line.
        path.addCircle(
            startPoint1[0] / 2F + startPoint2[0] / 2F,
            startPoint1[1] / 2F + startPoint2[1] / 2F,
            strokeWidth / 2F,
            Path.Direction.CCW
        )
        // Outline order is outer start to inner start, inner arc clockwise, across to the outer
        // end, then the outer arc back. getSegment with false appends without a moveTo, so the
        // pieces form one contour for the fill.
        path.moveTo(startPoint1[0], startPoint1[1])
        path.lineTo(startPoint2[0], startPoint2[1])
        tempPathMeasure1.getSegment(0F, tempPathMeasure1.length, path, false)
        path.lineTo(endPoint1[0], endPoint1[1])
        tempPathMeasure3.getSegment(0F, tempPathMeasure3.length, path, false)
        path.addCircle(
            endPoint1[0] / 2F + endPoint2[0] / 2F,
            endPoint1[1] / 2F + endPoint2[1] / 2F,
            strokeWidth / 2F,
            Path.Direction.CCW
        )

        // Gradient centred on the view; the first and last colours are equal, so the sweep wraps
        // without a seam.
        progressPaint.shader = SweepGradient(
            width / 2F,
            height / 2F,
            intArrayOf(
                0x66FFA349,
                0x66FF7553,
                0x66C8DE82,
                0x66FFE964,
                0x66FFCD6C,
                0x66FFA349
            ),
            floatArrayOf(
                0F,
                0.1F,
                0.3F,
                0.6F,
                0.8F,
                1F
            )
        )
    }
}
