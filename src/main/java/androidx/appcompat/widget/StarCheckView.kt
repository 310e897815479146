/*
 * Draws a five-pointed star that pops when its checked state changes. setCheck plays an animation
 * from 0.8 up to c, writing each frame into b and redrawing. onDraw rebuilds the star from b,
 * filled when checked and outlined otherwise.
 */
package androidx.appcompat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.guide.AnimatorEndListener

/** Star of the rating dialog: filled when checked, popping back to its resting size when set. */
class StarCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Current scale of the star. */
    @JvmField
    var b = 1f

    /** Resting scale of the star. */
    @JvmField
    var c = 1f

    /** Running pop animation, cleared when it ends. */
    @JvmField
    var u: ValueAnimator? = null

    private var checked = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun setCheck(check: Boolean) {
        // Setting the same state again returns here, so no pop restarts.
        if (checked == check) return
        checked = check
        // Cancels a pop still running, so two animators never both write b.
        u?.cancel()
        u = ValueAnimator.ofFloat(0.8f, c).apply {
            addUpdateListener {
                b = it.animatedValue as Float
                invalidate()
            }
            addListener(AnimatorEndListener(this@StarCheckView, 1))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Outer radius is half the shorter side times b: a 200 by 100 view at b 0.8 gives 40, and
        // the inner radius 16.
        val outer = Math.min(width, height) / 2f * b
        val inner = outer * 0.4f
        path.reset()
        // Ten vertices alternate outer and inner radius, 36 degrees apart, starting at -90 so the
        // first point is at the top.
        for (i in 0 until 10) {
            val r = if (i % 2 == 0) outer else inner
            val angle = Math.toRadians((i * 36 - 90).toDouble())
            val x = cx + (r * Math.cos(angle)).toFloat()
            val y = cy + (r * Math.sin(angle)).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        paint.strokeWidth = outer / 12f
        paint.color = if (checked) 0xFFFFC107.toInt() else 0xFFBDBDBD.toInt()
        canvas.drawPath(path, paint)
    }
}
