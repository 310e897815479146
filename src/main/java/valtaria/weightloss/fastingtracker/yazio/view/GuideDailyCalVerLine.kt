/*
 * Draws a dashed vertical line across the view's padded width as stacked rectangles, using the
 * paint from LazyViewProvider.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.callbacks2.LazyViewProvider

/** The dashed vertical guide line of the onboarding calorie chart, filled with [color]. */
class GuideDailyCalVerLine(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var color: Int = Color.LTGRAY
    private val paint by lazy { LazyViewProvider(this, 0).invoke() as Paint }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        if (right <= left) return
        // The dash length follows the width: each dash is twice the width and each gap is too. For
        // example, a 2 px wide line gives 4 px dashes and 4 px gaps.
        val dash = right - left
        var top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        while (top < bottom) {
            // The last dash is cut off at the bottom padding edge.
            canvas.drawRect(left, top, right, minOf(top + dash * 2, bottom), paint)
            top += dash * 4
        }
    }
}
