/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. The dash,
 * gap, thickness and color are read from XML attributes into a single Paint, which onDraw and
 * setBgColor share.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import app.attrs.StyleableAttrIds

/**
 * Draws a dashed line divider
 */
class DividerView : View {
    val paint: Paint
    // 0 = horizontal, anything else = vertical
    var orientation = 1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // These fallbacks are in raw pixels, since getDimensionPixelSize returns its default value
        // unconverted.
        val defaultLineLength = 5
        val defaultSpaceLength = 5
        val defaultThickness = 3
        val defaultColor = Color.BLACK

        // Extract custom attributes
        var lineLength = 0
        var spaceLength = 0
        var thickness = 0
        var color = 0
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableAttrIds.attrIds03, 0, 0)
        try {
            lineLength = typedArray.getDimensionPixelSize(2, defaultLineLength)
            spaceLength = typedArray.getDimensionPixelSize(0, defaultSpaceLength)
            thickness = typedArray.getDimensionPixelSize(1, defaultThickness)
            color = typedArray.getColor(3, defaultColor)
            // The attribute default of 0 replaces the field's initial 1, so a divider without this
            // attribute is horizontal.
            orientation = typedArray.getInt(4, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }

        // Create drawing objects
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = thickness.toFloat()
        // The intervals alternate on and off: lineLength pixels are drawn, then spaceLength pixels
        // are skipped, starting at phase 0.
        paint.pathEffect = DashPathEffect(
                floatArrayOf(lineLength.toFloat(), spaceLength.toFloat()), 0f
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == 0) {
            // The stroke is centered on the line, so a 3px line in a 10px-tall view covers y from
            // 3.5 to 6.5.
            canvas.drawLine(
                    0f, height * 0.5f,
                    width.toFloat(), height * 0.5f,
                    paint
            )
        } else {
            canvas.drawLine(
                    width * 0.5f, 0f,
                    width * 0.5f, height.toFloat(),
                    paint
            )
        }
    }

    /**
     * Sets the line's color
     */
    fun setBgColor(color: Int) {
        paint.color = color
        invalidate() // Need to force redraw to see the change
    }
}
