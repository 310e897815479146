/*
 * A CardView whose four corners can each have their own radius, applied by clipping the view's
 * drawing to a rounded rectangle in onDraw. The radii come from layout attributes at construction
 * and can be replaced by setViewData with a CornerRadii value, which also redraws the view.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.attrs.StyleableAttrIds

class RadiusCardView(
    context: Context,
    attrs: AttributeSet?
) : CardView(
    context, attrs, 2130969519

) {

    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f

    /**
     * Builds a new rectangle on each access from the current drawing rect, which includes the
     * scroll offset.
     */
    private val rectF get() = run {
        val rect = Rect()
        getDrawingRect(rect)
        RectF(rect)
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        // Radii are passed as x,y pairs clockwise from top-left, and each corner is circular
        // because x and y are equal.
        clipPath.addRoundRect(
            rectF,
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ),
            Path.Direction.CW
        )
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    init {
        // The card's own uniform radius is set to zero and its background is replaced by a
        // transparent ColorDrawable, so only the clip path shapes the corners.
        setRadius(0f)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.RadiusCardView)
        // Attribute 0 is bottom left, 1 bottom right, 2 top left and 3 top right.
        topLeftRadius = typedArray.getDimension(2, 0f)
        topRightRadius = typedArray.getDimension(3, 0f)
        bottomRightRadius = typedArray.getDimension(1, 0f)
        bottomLeftRadius = typedArray.getDimension(0, 0f)
        typedArray.recycle()
        background = ColorDrawable()
    }

    /**
     * Declared after the init block and so initialized after it; it is first read by onDraw, which
     * runs only once construction is done.
     */
    private val clipPath = Path()


    fun setViewData(value: Any?) {
        if (value == null) return
        if (value !is RadiusCardView.CornerRadii) return
        topLeftRadius = value.topLeft
        topRightRadius = value.topRight

        // negative bottom radii fall back to the larger top radius
        val fallbackRadius = if (topLeftRadius > topRightRadius) topLeftRadius else topRightRadius
        // For example, topLeft 12, topRight 8 and the default bottom values of -1 give both bottom
        // corners a radius of 12.
        bottomLeftRadius = if (value.bottomLeft < 0f) fallbackRadius else value.bottomLeft
        bottomRightRadius = if (value.bottomRight < 0f) fallbackRadius else value.bottomRight
        invalidate()
    }

    /**
     * The bottom defaults of -1 make setViewData copy the larger top radius, so CornerRadii()
     * gives 0 on every corner.
     */
    data class CornerRadii(
        var topLeft: Float = 0f,
        var topRight: Float = 0f,
        var bottomLeft: Float = -1f,
        var bottomRight: Float = -1f
    )
}
