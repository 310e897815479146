/*
 * Draws a 260-degree progress ring from the ratio of elapsed to total fasting time, with a white
 * dot and a bitmap riding at the tip of the filled arc. onSizeChanged sizes the strokes, sets the
 * track gradient and rebuilds the Path whose PathMeasure gives the tip position. setProgress
 * clamps the ratio, picks the arc colour and recomputes the bitmap bounds from that path. draw
 * only reads the stored fields, and updateTablewareBounds also runs after each resize, so the tip
 * is placed correctly whichever of setProgress and onSizeChanged comes first.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fasts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import valtaria.weightloss.fastingtracker.yazio.R

class FastingProgressAfterView(
    context: Context,
    attrs: AttributeSet?
) :
    View(context, attrs) {
    private var strokeWidth = 0F
    private var pointSize = 0F

    /**
     * Fraction of the track to fill; it stays 0 until setProgress runs, which keeps draw from
     * showing the dot and bitmap.
     */
    private var progress = 0F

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
     * Decoded on first use; its own pixel size sets how large it is drawn at the arc tip.
     */
    private val tablewareBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_tableware)
    }

    private val path =
        Path()
    private val pathMeasure: PathMeasure =
        PathMeasure()
    private val pos: FloatArray =
        FloatArray(2)
    /**
     * tablewareRect covers the whole bitmap as the source, and tablewareBounds is a rectangle of
     * the same size centred on pos.
     */
    private val tablewareRect: Rect =
        Rect()
    private val tablewareBounds: Rect =
        Rect()

    fun setProgress(fastingTime: Long, fasts: Long) {
        // For fastingTime 6 and fasts 16 this gives 0.375, a sweep of 97.5 degrees. A zero fasts
        // with a positive fastingTime divides to infinity, which is clamped to 1 below.
        progress = (fastingTime.toDouble() / fasts).toFloat()
        // Raised to a small positive floor so draw's progress > 0 check passes and the dot and
        // bitmap show at the arc start even when no time has elapsed.
        if (progress <= 0.0001) {
            progress = 0.0001F
        }
        // A full ratio is capped and switches the arc to a colour separate from the one used while
        // in progress.
        if (progress >= 1.0F) {
            progress = 1.0F
            progressPaint.color = -31909
        } else {
            progressPaint.color = -8565
        }
        updateTablewareBounds()
        postInvalidate()
    }

    private fun updateTablewareBounds() {
        // The tip sits at this fraction of the path length; the path shares the drawn arc's oval
        // and angles, so the tip matches the end of the filled sweep.
        pathMeasure.getPosTan(pathMeasure.length * progress, pos, null)
        tablewareRect.set(0, 0, tablewareBitmap.width, tablewareBitmap.height)
        tablewareBounds.set(
            (pos[0] - tablewareBitmap.width / 2).toInt(),
            (pos[1] - tablewareBitmap.height / 2).toInt(),
            (pos[0] + tablewareBitmap.width / 2).toInt(),
            (pos[1] + tablewareBitmap.height / 2).toInt()
        )
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawArc(
            strokeWidth / 2F,
            strokeWidth / 2F,
            width - strokeWidth / 2F,
            width - strokeWidth / 2F,
            -220F,
            260F,
            false,
            progressBgPaint
        )
        // The filled arc always begins at the track's start, and progress 1 covers all 260
        // degrees.
        canvas.drawArc(
            strokeWidth / 2F,
            strokeWidth / 2F,
            width - strokeWidth / 2F,
            width - strokeWidth / 2F,
            -220F,
            progress * 260F,
            false,
            progressPaint
        )
        if (progress > 0) {
            canvas.drawOval(
                pos[0] - pointSize / 2F,
                pos[1] - pointSize / 2F,
                pos[0] + pointSize / 2F,
                pos[1] + pointSize / 2F,
                pointPaint
            )
            canvas.drawBitmap(tablewareBitmap, tablewareRect, tablewareBounds, null)

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For w = 300 the stroke is 31.5 px and the dot about 24.3 px across.
        strokeWidth = 0.105F * w
        pointSize = 0.77F * strokeWidth
        progressBgPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        // Positions are null, so the three colours are spread evenly; the first and last are
        // equal, so the sweep has no seam.
        progressBgPaint.shader =
            SweepGradient(w / 2F, w / 2F, intArrayOf(0xFFFEEEC6.toInt(), 0xFFFDF5E1.toInt(), 0xFFFEEEC6.toInt()), null)
        path.reset()
        path.addArc(
            strokeWidth / 2F,
            strokeWidth / 2F,
            width - strokeWidth / 2F,
            width - strokeWidth / 2F,
            -220F,
            260F
        )
        pathMeasure.setPath(path, false)
        // Places the tip again on the rebuilt path so it follows the new size.
        updateTablewareBounds()
    }

}
