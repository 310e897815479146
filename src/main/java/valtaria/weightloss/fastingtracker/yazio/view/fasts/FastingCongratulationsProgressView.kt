/*
 * Draws a 260-degree ring gauge and animates a filled arc and a white dot up to a given percent.
 * onSizeChanged derives stroke widths from the view width and rebuilds a Path along the same arc.
 * setPorgress samples that path's PathMeasure to place the dot and to anchor the gradient, and the
 * path has a length only once onSizeChanged has run. Each animation frame writes animatedFraction,
 * pos and the paint shader and then invalidates, while draw only reads those fields.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fasts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class FastingCongratulationsProgressView(
    context: Context,
    attrs: AttributeSet?
) :
    View(context, attrs) {
    /**
     * Stroke of the progress arc; every arc's bounding box is also inset by half of it so the
     * thicker stroke stays inside the view.
     */
    private var strokeWidth = 0F
    private var bgStrokeWidth = 0F
    /**
     * draw uses this as the dot's diameter, spreading half of it on each side of pos.
     */
    private var pointRadius = 0F

    /**
     * Percent from 0 to 100 that the filled arc covers, measured back from the track's end.
     */
    private var progress = DEFAULT_PROGRESS
    private val progressBgPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val progressPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val pointPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }
    }

    /**
     * Fraction from 0 to 1 of the running animation; it scales the filled sweep.
     */
    private var animatedFraction = 1F

    private val path = Path()
    private val pathMeasure: PathMeasure = PathMeasure()
    /**
     * Current dot centre, rewritten on each animation frame and read by draw.
     */
    private val pos: FloatArray = FloatArray(2)


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Track from -220 degrees sweeping 260 degrees clockwise, which leaves a 100-degree gap at
        // the bottom.
        canvas.drawArc(
            strokeWidth / 2F,
            strokeWidth / 2F,
            width - strokeWidth / 2F,
            height - strokeWidth / 2F,
            -220F,
            260F,
            false,
            progressBgPaint
        )
        if (progress > 0) {
            // The filled arc starts (100 - progress) percent into the track and grows toward its
            // end. With progress 40 it starts at -64 degrees and sweeps up to 104 degrees,
            // reaching 40 degrees when animatedFraction is 1.
            canvas.drawArc(
                strokeWidth / 2F,
                strokeWidth / 2F,
                width - strokeWidth / 2F,
                height - strokeWidth / 2F,
                -220F + (100 - progress) / 100F * 260F,
                progress / 100F * 260F * animatedFraction,
                false,
                progressPaint
            )
            canvas.drawOval(
                pos[0] - pointRadius / 2F,
                pos[1] - pointRadius / 2F,
                pos[0] + pointRadius / 2F,
                pos[1] + pointRadius / 2F,
                pointPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both widths are fixed fractions of the width. For w = 200 the track is about 20.5 px
        // wide and the progress stroke about 36.8 px, which gives an 18.4 px dot.
        bgStrokeWidth = 0.1027F * w
        strokeWidth = 0.1838F * w
        pointRadius = strokeWidth / 2F
        progressBgPaint.strokeWidth = bgStrokeWidth
        progressPaint.strokeWidth = strokeWidth
        path.reset()
        // Uses the same oval and angles as the drawn arcs, so distances along this path line up
        // with the progress arc.
        path.addArc(
            strokeWidth / 2F,
            strokeWidth / 2F,
            width - strokeWidth / 2F,
            height - strokeWidth / 2F,
            -220F,
            260F
        )
        pathMeasure.setPath(path, false)
    }

    fun setPorgress(progress: Int) {
        this.progress = progress
        val startPoint = FloatArray(2)
        // Fixed start of the filled arc, used as the gradient's first colour stop for the whole
        // animation.
        pathMeasure.getPosTan((100 - progress) / 100F * pathMeasure.length, startPoint, null)
        val valueAnimator = ValueAnimator.ofFloat(0F, 1F)
        valueAnimator.addUpdateListener {
            animatedFraction = it.animatedValue as Float
            // Moves from the arc's start point at fraction 0 to the track's end at fraction 1;
            // with progress 40 and fraction 0.5 it is 80 percent along the path.
            val distance =
                ((100 - (1 - animatedFraction) * progress) / 100F) * pathMeasure.length
            pathMeasure.getPosTan(distance, pos, null)
            // The gradient is rebuilt on every frame so its second colour stop follows the moving
            // dot.
            progressPaint.shader = LinearGradient(
                startPoint[0],
                startPoint[1],
                pos[0],
                pos[1],
                0xFFFF6127.toInt(),
                0xFFFB8C3B.toInt(),
                Shader.TileMode.CLAMP
            )
            postInvalidate()
        }
        // Runs for one second at constant speed.
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()
    }

    companion object {
        private const val DEFAULT_PROGRESS = 0
    }
}
