/*
 * Draws spanned text over a filled rectangle, with or without rounded corners, and pads it
 * horizontally on both sides. getSize reserves the text width plus both paddings and leaves the
 * font metrics untouched, so line height is unchanged. draw fills the box from x across that same
 * width, then draws the text shifted by paddingStart on the original baseline.
 */
package app.util2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
    val backgroundColor: Int,
    val cornerRadius: Float,
    val textColor: Int,
    val verticalOffset: Float,
    val rounded: Boolean,
    val paddingStart: Int,
    val baselineAdjust: Int,
    val paddingEnd: Int,
    val extraHeight: Int
) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        sequence: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The paint is shared with the rest of the line, so its color is saved here and restored
        // at the end.
        val originalColor = paint.color
        paint.color = backgroundColor

        // -1 anchors the box to the line top, raised by baselineAdjust. Otherwise the top is
        // bottom - verticalOffset + extraHeight: bottom 60, verticalOffset 40 and extraHeight 4
        // give a box from 24 to 64.
        val rectTop = if (verticalOffset == -1f) {
            top.toFloat() - baselineAdjust
        } else {
            (bottom - verticalOffset + extraHeight)
        }

        if (rounded) {
            val rect = RectF(
                x,
                rectTop,
                paint.measureText(sequence, start, end) + paddingEnd + paddingStart + x,
                bottom.toFloat() + extraHeight
            )

            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        } else {
            canvas.drawRect(
                RectF(
                    x,
                    rectTop,
                    paint.measureText(sequence, start, end) + paddingEnd + paddingStart + x,
                    bottom.toFloat() + extraHeight
                ),
                paint
            )
        }

        paint.color = textColor
        if (sequence != null) {
            canvas.drawText(sequence, start, end, x + paddingStart, y * 1f, paint)
        }

        paint.color = originalColor
    }

    override fun getSize(
        paint: Paint,
        sequence: CharSequence?,
        start: Int,
        end: Int,
        fontMetrics: Paint.FontMetricsInt?
    ): Int {

        // Truncated to Int, e.g. 50.7 becomes 50, so paddings of 8 and 8 give a size of 66, while
        // draw uses the unrounded 50.7 for the box width.
        val textWidth = paint.measureText(sequence, start, end).toInt()


        return textWidth + paddingStart + paddingEnd
    }


}
