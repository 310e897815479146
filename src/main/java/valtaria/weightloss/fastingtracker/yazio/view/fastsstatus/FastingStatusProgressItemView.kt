/*
 * Draws a circular progress ring around a looping Lottie animation that stands for a fasting
 * status. The constructor reads one styleable integer to pick one of three layout styles, which
 * set the stroke width, the background and the shared ring colours. setData turns elapsed
 * milliseconds into a status and a 0–100 percentage, reloads the animation only when the status
 * changes, and invalidates when something changed. dispatchDraw then paints the arc before the
 * children, taking its colour from overrideColor first and otherwise from the shared companion
 * colours.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fastsstatus

import app.model.FastingStatus
import app.attrs.StyleableAttrIds
import app.datacache.FastingStatusUtils
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.abs

class FastingStatusProgressItemView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val animationView : LottieAnimationView
    private val statusBackground: View
    /**
     * Last status applied; setData compares against it so updateAnimation runs only when the
     * status actually changes.
     */
    var statusType: FastingStatus? = null
    /**
     * Percentage of the ring to fill, from 0 to 100; 100 maps to a full 360-degree sweep in
     * dispatchDraw.
     */
    var progress = 0f
    private var layoutStyle = 0
    private val strokePaint = Paint()
    var overrideColor : Int? = null
    /**
     * Ring stroke width, which is also used as padding on every side so the inflated children sit
     * inside the ring.
     */
    private val borderWidth : Float

    init {
        strokePaint.isAntiAlias = true
        val a = context!!.obtainStyledAttributes(attrs, StyleableAttrIds.attrIds05)
        val count = a.indexCount
        for (i in 0 until count) {
            val attr = a.getIndex(i)
            // Index 0 is the first attribute of the styleable array; a value of 0 or 1 selects
            // that style, and any other value falls back to style 2.
            if (attr == 0) {
                val type = a.getInteger(i, 0)
                if (type == 0) {
                    layoutStyle = 0
                } else if (type == 1) {
                    layoutStyle = 1
                } else {
                    layoutStyle = 2
                }
            }
        }
        a.recycle()
        val root = LayoutInflater.from(context).inflate(R.layout.faststatus_progressitem, this, true)
        animationView = root.findViewById(R.id.status_lottie)
        statusBackground = root.findViewById(R.id.status_bg)
        if (layoutStyle == 0) {
            borderWidth = root.context.resources.getDimension(R.dimen.dp10)
            // These assignments write to the companion object, so the colours set by the most
            // recently built view apply to every instance.
            normalColor = 0xFFFF9C6F.toInt()
            completeColor = 0xFFFF9C6F.toInt()
        } else if (layoutStyle == 1) {
            borderWidth = root.context.resources.getDimension(R.dimen.dp5)
            statusBackground.setBackgroundResource(R.drawable.bg_status_chart)
        } else {
            borderWidth = root.context.resources.getDimension(R.dimen.dp5)
            statusBackground.setBackgroundResource(R.drawable.bg_status_chart_progress)
            normalColor = 0xFFE4B58E.toInt()
            completeColor = 0xFFE4B58E.toInt()
        }
        val padding = borderWidth.toInt()
        setPadding(padding, padding, padding, padding)
    }

    fun updateAnimation() {
        val type = statusType ?: return
        if (layoutStyle==0||layoutStyle==2) {
            // Circle colour behind the animation, chosen by status ordinal
            val color = when (type.ordinal) {
                0, 1, 2, 4, 5, 6, 9, 10 -> 0xFFF9EDD7.toInt()
                3 -> 0xFFFFEDE9.toInt()
                7 -> 0xFFF2FCFF.toInt()
                8 -> 0xFFF2FFF3.toInt()
                else -> throw NoWhenBranchMatchedException()
            }
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(color)
            statusBackground.background = shape
        }
        // The asset name is the per-ordinal decoded string with .json appended; an ordinal above
        // 10 throws.
        animationView.setAnimation("" + when (type.ordinal) {
            0 -> StringDecoder.decode("", "")
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            8 -> StringDecoder.decode("", "")
            9 -> StringDecoder.decode("", "")
            10 -> StringDecoder.decode("", "")
            else -> throw NoWhenBranchMatchedException()
        } + ".json")
        // A repeat count of -1 makes Lottie loop the animation without end.
        animationView.repeatCount = -1
        animationView.playAnimation()
    }

    override fun dispatchDraw(canvas: Canvas) {
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.style= Paint.Style.STROKE
        strokePaint.strokeWidth = borderWidth
        if(overrideColor != null){
            strokePaint.color = overrideColor!!
        } else if(progress>99.99&&statusType!= FastingStatus.OPEN_ENDED){
            strokePaint.color = completeColor
        } else {
            strokePaint.color = normalColor
        }
        // For example, progress 25 gives 90 degrees, so the arc starting at -90 runs from 12
        // o'clock to 3 o'clock.
        val degree = progress / 100f * 360
        // Insetting the oval by half the stroke width keeps the whole stroke inside the view
        // bounds.
        canvas.drawArc(RectF(0+borderWidth/2,0+borderWidth/2,width-borderWidth/2,height-borderWidth/2), -90f, degree, false, strokePaint)
        super.dispatchDraw(canvas)
    }

    fun setData(millis : Long) {
        val status = FastingStatusUtils.statusForMillis(millis)
        overrideColor = FastingStatusUtils.backgroundColor(status)
        val hourRange = FastingStatusUtils.hourRange(status)
        // Converts the hour range to milliseconds: [12, 16] becomes 43,200,000 and 57,600,000, so
        // 14 h (50,400,000 ms) gives p = 50.
        val timestamp = hourRange.map { it * 3600 * 1000L }.toLongArray()
        // Percentage of the way through the status's hour range
        var p = if (millis <= timestamp[0]) 0f else if (millis >= timestamp[1]) 100f else (millis - timestamp[0]) * 100f / (timestamp[1] - timestamp[0])
        // An open-ended status shows a full ring as soon as its start has passed.
        if (status == FastingStatus.OPEN_ENDED&&millis>timestamp[0]) {
            p = 100f
        }
        // Any nonzero progress is raised to at least 0.1 so that a started status still draws a
        // visible arc.
        if (p > 0) {
            if (p < 0.1) {
                p = 0.1f
            }
        }
        var dirty = false
        if (status != statusType) {
            statusType = status
            updateAnimation()
            dirty = true
        }
        // Changes of 0.1 points or less are ignored, which avoids a redraw for each tiny tick.
        if (abs(progress - p) > 0.1) {
            progress = p
            dirty = true
        }
        if (dirty) { invalidate() }
    }

    fun setProgressColor(@ColorInt color: Int){
        // Skips the redraw when the same colour is already set; postInvalidate lets this be called
        // from outside the UI thread.
        if(overrideColor!=null&&color==overrideColor){
            return
        } else {
            overrideColor = color
            postInvalidate()
        }
    }

    companion object {
        var normalColor =  0xFFE9BCAC.toInt()
        var completeColor =  0x4D28D8A1.toInt()
    }
}
