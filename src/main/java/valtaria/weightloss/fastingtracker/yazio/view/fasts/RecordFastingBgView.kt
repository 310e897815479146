/*
 * Draws a vertical, capsule-shaped bar for a fast. On top of a background capsule it draws one of
 * three fills, chosen by how progress compares with target: a gradient over the whole bar, a full
 * fill in a finished color, or a partial fill rising from the bottom. It also draws a label
 * centred in the filled part. updatePaths builds the partial fill's outline and a clip rectangle
 * above the progress level, and measures the label; onSizeChanged sets the gradient and calls it,
 * while onDraw only reads the results. A caller that changes progress, target or label therefore
 * has to call updatePaths and request a redraw.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fasts

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat

class RecordFastingBgView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val bgPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = 0xFFF2F2F2.toInt()
        }
    }

    private val progressPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = -31397
        }
    }

    private val finishPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = -3285652
        }
    }

    // Its gradient shader is set in onSizeChanged
    private val customPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val sp_12: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    private val sp_10: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }

    /**
     * updatePaths switches textSize between 12sp and 10sp, so its value depends on the last label
     * measured.
     */
    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            color = -1
            textSize = sp_12
            typeface = ResourcesCompat.getFont(context, 2131296258)
        }
    }

    /**
     * Drawn as progress / target of the height. When target is 0 or less, any positive progress
     * fills the whole bar with the gradient.
     */
    var progress: Float = 0f

    var label: String = ""

    private val fillPath: Path = Path()
    private val clipPath: Path = Path()

    var target: Float = 0f

    /**
     * The label's width at the chosen text size, measured in updatePaths and used by onDraw to
     * centre the label.
     */
    var textWidth = 0f

    /**
     * fillPath is rebuilt only when progress does not exceed target. Above that, onDraw draws a
     * full capsule instead and ignores fillPath.
     */
    fun updatePaths() {
        if (progress <= target) {
            val progressPathTop = getProgressPathTop()

            // Capsule from the progress top down to the bottom of the view
            fillPath.reset()
            // The outline runs over the top semicircle, down the right side, round the bottom
            // semicircle and up the left side. This gives a capsule as wide as the view, with its
            // top at progressPathTop.
            fillPath.moveTo(0f, progressPathTop + width / 2f)
            fillPath.addArc(
                0f,
                progressPathTop,
                width.toFloat(),
                progressPathTop + width,
                -180f,
                180f
            )
            fillPath.lineTo(width.toFloat(), height - width / 2f)

            fillPath.addArc(
                .0f,
                (height - width).toFloat(),
                width.toFloat(),
                height.toFloat(),
                0f,
                180f
            )
            fillPath.lineTo(0f, progressPathTop + width / 2f)

            fillPath.close()
        }

        // Fall back to the smaller text size when the label does not fit
        textPaint.textSize = sp_12
        textWidth = textPaint.measureText(label)
        // Example: a label 130 px wide at 12sp in a 120 px view is re-measured at 10sp, and it
        // stays at 10sp even if it still does not fit.
        if (textWidth > width) {
            textPaint.textSize = sp_10
            textWidth = textPaint.measureText(label)
        }

        clipPath.reset()

        val topText = getProgressMarginTop()

        // Area above the progress, cut away from the fill path when drawing
        clipPath.moveTo(0f, 0f)
        clipPath.lineTo(width.toFloat(), 0f)
        clipPath.lineTo(width.toFloat(), topText)
        clipPath.lineTo(0f, topText)
        clipPath.lineTo(0f, 0f)

        clipPath.close()
    }

    /**
     * Returns the y at which the visible fill ends: height times progress / target, capped at the
     * full height and at least 4 px. Example: height 400, target 16 and progress 4 give 100 px
     * filled, so 300. Without a target the ratio is progress / progress, which is a full bar.
     */
    private fun getProgressMarginTop(): Float {
        val compareTarget = if (target > 0) target else progress

        val progressHeight = progress / compareTarget

        var cvHeight = if (progressHeight > 1) height.toFloat() else height * progressHeight

        if (cvHeight < 4) {
            cvHeight = 4f
        }

        return height - cvHeight
    }

    /**
     * Returns the top of the capsule outline. Dividing by the larger of target and progress keeps
     * the ratio at most 1. A filled height below the width is raised to twice the width so both
     * caps fit, and the clip rectangle later trims it back. Example: width 40, height 400 and
     * ratio 0.05 give 20, raised to 80, so the top is 320, while getProgressMarginTop gives 380.
     */
    private fun getProgressPathTop(): Float {
        val compareTarget = if (target > progress) target else progress

        val progressHeight = progress / compareTarget

        var cvHeight = if (progressHeight > 1) height.toFloat() else height * progressHeight

        if (cvHeight < width) {
            cvHeight = width * 2f
        }

        return height - cvHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A corner radius of half the width makes both ends of the background semicircles.
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            width / 2f,
            width / 2f,
            bgPaint
        )

        when {
            // At most one branch draws. With progress 0 or less, only the background shows.
            progress > 0 && target <= 0 -> {
                canvas.drawRoundRect(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    width / 2f,
                    width / 2f,
                    customPaint
                )
            }

            progress > 0 && target > 0 && progress >= target -> {
                canvas.drawRoundRect(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    width / 2f,
                    width / 2f,
                    finishPaint
                )
            }

            progress > 0 && target > 0 && progress < target -> {
                // Path.op replaces fillPath with its part outside clipPath, leaving only the
                // capsule below the progress level.
                fillPath.op(clipPath, Path.Op.DIFFERENCE)

                canvas.drawPath(fillPath, progressPaint)
            }
        }

        val newMarginTop = getProgressMarginTop()

        // The label is centred in the filled part when there is room for it
        if (progress >= 1 && height - newMarginTop >= (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top)
        ) {
            val x = width / 2 - textWidth / 2
            // The centre of the filled part is halfway between newMarginTop and height. The
            // baseline is placed so the line box is centred there. Example: newMarginTop 300 and
            // height 400 centre the text on y 350.
            val newY =
                (newMarginTop / 2 + height / 2) - textPaint.fontMetrics.bottom + (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2

            canvas.drawText(label, x, newY, textPaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)

        // A vertical gradient over the full height along the view's centre line, with its middle
        // color at 47%. It is rebuilt on each size change because its end points depend on the
        // height, and updatePaths then fits the paths to the new size.
        customPaint.shader = LinearGradient(
            this.width / 2f,
            0f,
            this.width / 2f,
            this.height.toFloat(),
            intArrayOf(
                -31397,
                -20151,
                -3285652
            ),
            floatArrayOf(0f, .47f, 1f),
            Shader.TileMode.CLAMP
        )

        updatePaths()
    }

    /**
     * Returns the view's own paint instance. Calling it triggers the lazy initialization, and the
     * result reflects the text size updatePaths last chose.
     */
    companion object {
        /** The view's label paint, under the name the lazy suppliers ask for it by. */
        @JvmStatic
        fun createTextPaint(view: RecordFastingBgView): TextPaint = view.textPaint
    }
}
