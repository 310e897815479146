/*
 * A scrolling ruler widget that draws evenly spaced ticks and labels, horizontally or vertically,
 * and lets the user drag or fling to pick a value. A single pixel offset, currPointOffset, ties
 * everything together: touch moves and Scroller steps change it through applyScroll, and a release
 * or the end of a fling rounds it with snapToValue. onDraw places every tick relative to that
 * offset, so the selected value always sits at the view's center. setRange, setValue and the init
 * block set the value range and the step size, and recalculateScale turns them into a tick count
 * and offset bounds. Each value change is posted to an optional listener.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.attrs.StyleableAttrIds
import app.text.StringDecoder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.annotation.ColorInt
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Needs attributes from layout inflation. The constructor reads styled attributes by index, and
 * setRange can later replace the range.
 */
class RulerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Set once in init from the orientation attribute. Reading this delegate before it is assigned
     * throws.
     */
    var isHorizontal: Boolean by Delegates.notNull()
        private set

    /**
     * When true, ticks and labels fade by their distance from the center.
     */
    private var fadeEdges: Boolean = false

    /**
     * Horizontal: ticks hang from the top with labels under them instead of rising from the
     * bottom. Vertical: ticks start at the left edge and the text is left-aligned.
     */
    private var leftAligned: Boolean = false

    // 0 means horizontal
    private var orientation: Int = 0

    /**
     * Number of ticks drawn from minValue to maxValue, including both ends; recalculateScale keeps
     * it current.
     */
    private var tickCount: Int = 0

    /**
     * Always a value on the tick grid after applyScroll or snapToValue; setValue may store an
     * off-grid value.
     */
    var selectedValue = 100.0f
        private set

    var maxValue = 200.0f
        private set

    /**
     * Bounds that scrolling may reach. roundOptionalRange can widen them to whole numbers, so they
     * may differ from minValue and maxValue.
     */
    private var maxOptionalValue = 200.0f

    var minValue = 0.0f
        private set

    private var minOptionalValue = minValue

    /**
     * A negative value turns the target marker off. Only the horizontal branch of onDraw draws it.
     */
    var targetValue = -1f

    /**
     * A property initializer does not run the custom setter, so init builds the first drawable
     * itself. Later assignments rebuild it, or drop it on null.
     */
    var shadowColors: IntArray? = intArrayOf(
        Color.parseColor(StringDecoder.decode("", "")),
        Color.parseColor(StringDecoder.decode("", "")),
        Color.parseColor(StringDecoder.decode("", ""))
    )
        set(colors) {
            field = colors
            // The gradient follows the scroll axis so the shade runs along the ruler.
            shadowDrawable = colors?.let {
                GradientDrawable(
                    if (isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM,
                    it
                )
            }
        }

    /**
     * Kept in sync with targetPaint so the band between the center and the target repaints right
     * away.
     */
    @ColorInt
    var highlightColor: Int = Color.parseColor(StringDecoder.decode("", ""))
        set(color) {
            field = color

            targetPaint.color = color
            invalidate()
        }

    @ColorInt
    var targetLineColor: Int = Color.parseColor(StringDecoder.decode("", ""))

    /**
     * Value covered by one full unit of ticks: the per-tick step times stepsPerUnit. For example,
     * a step of 0.1 with 10 steps gives 1.0.
     */
    private var perValue: Float by Delegates.notNull()

    // default displays 10ths of unit
    private var stepsPerUnit: Int = 10

    // spacing / size of ticks
    var lineSpace: Float = 18F
    private var strokeWidth: Float = 6F
    private var shortLineLength: Float = 48F
    private var midLineLength: Float = 60F
    private var longLineLength: Float = 90F
    @ColorInt
    private var minorLineColor: Int = Color.GRAY
    @ColorInt
    private var majorLineColor: Int = Color.GRAY
    private var cornerRadius: Float = 0f
    private var textOffset: Float = 30f

    /**
     * Tick-index shift so major ticks fall on whole units even when minValue is not on a unit
     * boundary; recalculateScale sets it.
     */
    var startOffset: Int by Delegates.notNull()

    /**
     * Threshold from the system's view configuration; release speeds at or below it do not start a
     * fling.
     */
    private var minFlingVelocity: Int = 0

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Added to a y coordinate to center text vertically on it.
     */
    private var textBaseline = 0F

    private var formatter: ScaleValueFormatter? = null

    /**
     * Falls back to a new integer formatter on each access when none has been set.
     */
    private val currentFormatter: ScaleValueFormatter
        get() = formatter ?: IntegerScaleFormatter()

    /**
     * Drops the fraction by truncation, so 2.9 shows as "2".
     */
    inner class IntegerScaleFormatter : ScaleValueFormatter {

        override fun format(value: Float): String = value.toInt().toString()
    }

    private var shadowDrawable: GradientDrawable? = null

    private val scroller: Scroller

    private val velocityTracker: VelocityTracker

    /**
     * Last touch or Scroller coordinate on the scroll axis. Deltas are measured from it, and
     * snapToValue resets it to 0 so a fling that starts at 0 measures from the same origin.
     */
    private var lastTouchPosition = 0

    /**
     * Pixel distance from minValue to the value shown at the center. It is held between
     * minOptionalOffset and maxOptionalOffset.
     */
    var currPointOffset = 0f
        private set

    // define the boundary of the range
    var minOptionalOffset = 0f
        private set

    var maxOptionalOffset = 0f
        private set

    /**
     * Pixel change applied by the next applyScroll or snapToValue; positive moves toward larger
     * values.
     */
    private var scrollDelta = 0

    private var valueChangeListener: OnValueChangeListener? = null

    interface OnValueChangeListener {
        /**
         * done is true only for the callback posted by setRange; scrolling and setValue report
         * false.
         */
        fun onValueChanged(value: Float, done: Boolean)
    }

    fun setOnValueChangeListener(valueChangeListener: OnValueChangeListener?) {
        this.valueChangeListener = valueChangeListener
    }

    fun setScaleValueFormatter(rulerFormatter: ScaleValueFormatter) {
        this.formatter = rulerFormatter
    }

    /**
     * Text metrics depend on the typeface, so the vertical centering offset is recomputed before
     * redrawing.
     */
    fun setTextTypeFace(typeFace: Typeface) {
        textPaint.typeface = typeFace
        val metrics = textPaint.fontMetrics
        // Example: top -30 and bottom 8 give 38 / 2 - 8 = 11. Drawing the baseline 11 px below a
        // point puts the glyph box from 19 px above to 19 px below it.
        textBaseline = (metrics.bottom - metrics.top) / 2 - metrics.bottom
        invalidate()
    }

    /**
     * Clamps to minValue..maxValue, stops any fling and moves the offset straight to the value
     * without snapping to a tick.
     */
    fun setValue(value: Float) {
        selectedValue = when {
            value < minValue -> minValue
            value > maxValue -> maxValue
            else -> value
        }
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
        // Example: min 40, perValue 1, lineSpace 18, 10 steps and value 70 give (70 - 40) / 1 * 18
        // * 10 = 5400 px, which is 300 ticks.
        currPointOffset = (selectedValue - minValue) / perValue * lineSpace * stepsPerUnit
        valueChangeListener?.let {
            // Posted, so the listener runs after this call returns, on the view's thread.
            post { it.onValueChanged(selectedValue, false) }
        }
        postInvalidate()
    }

    /**
     * perValue is the value per single tick. It is multiplied by stepsPerUnit before storing, so
     * setRange(70, 40, 150, 0.1f) stores 1.0.
     */
    fun setRange(
        currentValue: Float,
        from: Float,
        to: Float,
        perValue: Float,
        stepsPerUnit: Int = 10
    ) {
        // Stops a running fling so its later computeScroll steps cannot move the new scale.
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
        this.maxValue = to
        this.minValue = from
        this.minOptionalValue = from
        this.maxOptionalValue = to
        this.perValue = perValue * stepsPerUnit
        this.stepsPerUnit = stepsPerUnit
        // Must run after the step fields are updated because it tests the per-tick step; the clamp
        // below then uses the possibly widened bounds.
        roundOptionalRange()
        selectedValue = when {
            currentValue < minOptionalValue -> minOptionalValue
            currentValue > maxOptionalValue -> maxOptionalValue
            else -> currentValue
        }
        recalculateScale()
        valueChangeListener?.let {
            // Reports done = true so a listener can tell a range reset from user scrolling.
            post { it.onValueChanged(selectedValue, true) }
        }
        invalidate()
    }

    /**
     * Reads all attributes with defaults before recycling the typed array, then derives the scale
     * and paints from them.
     */
    init {
        scroller = Scroller(context)
        velocityTracker = VelocityTracker.obtain()
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIds12)
        fadeEdges = typedArray.getBoolean(0, fadeEdges)
        leftAligned = typedArray.getBoolean(1, leftAligned)
        orientation =
            typedArray.getInteger(12, orientation)
        isHorizontal = orientation == 0
        cornerRadius = typedArray.getDimension(3, cornerRadius)

        strokeWidth = typedArray.getDimension(6, 6f)
        // The stroke width is added so the spacing is measured from one tick center to the next.
        lineSpace =
            typedArray.getDimension(5, lineSpace) + strokeWidth

        longLineLength =
            typedArray.getDimension(8, longLineLength)
        midLineLength =
            typedArray.getDimension(10, midLineLength)
        shortLineLength =
            typedArray.getDimension(4, shortLineLength)
        minorLineColor =
            typedArray.getColor(2, minorLineColor)
        majorLineColor =
            typedArray.getColor(7, majorLineColor)

        val textSize = typedArray.getDimension(18, 30f)
        val textColor = typedArray.getColor(16, Color.BLACK)
        textOffset = typedArray.getDimension(17, textOffset)

        selectedValue = typedArray.getFloat(15, selectedValue)
        minValue = typedArray.getFloat(11, minValue)
        maxValue = typedArray.getFloat(9, maxValue)
        minOptionalValue = minValue
        maxOptionalValue = maxValue
        stepsPerUnit = typedArray.getInt(14, stepsPerUnit)
        // Same scaling as setRange: the per-tick attribute times stepsPerUnit.
        perValue = typedArray.getFloat(13, 1f) * stepsPerUnit
        minFlingVelocity =
            ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()
        typedArray.recycle()

        // Same order as setRange: round the optional bounds first, then derive tickCount and
        // offsets.
        roundOptionalRange()
        recalculateScale()

        textPaint.textSize = textSize
        textPaint.color = textColor
        linePaint.strokeWidth = strokeWidth
        targetPaint.color = highlightColor

        // Horizontal labels are centered under their tick; vertical labels are aligned toward
        // their tick side.
        if (isHorizontal) {
            textPaint.textAlign = Paint.Align.CENTER
        } else if (leftAligned) {
            textPaint.textAlign = Paint.Align.LEFT
        } else {
            textPaint.textAlign = Paint.Align.RIGHT
        }
        val metrics = textPaint.fontMetrics
        textBaseline = (metrics.bottom - metrics.top) / 2 - metrics.bottom

        if (shadowColors == null) {
            shadowDrawable = null
        } else {
            shadowDrawable = GradientDrawable(
                if (isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM,
                shadowColors!!
            )
        }
    }

    /**
     * Derives the tick count, the scroll bounds in pixels, the major-tick phase and the current
     * offset. Call it after changing the range or the steps.
     */
    fun recalculateScale() {
        // Example: range 40..150, 10 steps, perValue 1 gives (1500 - 400) / 1 + 1 = 1101 ticks.
        tickCount = (((maxValue * stepsPerUnit) - (minValue * stepsPerUnit)) / perValue).toInt() + 1
        minOptionalOffset = ((minOptionalValue - minValue) / perValue) * lineSpace * stepsPerUnit
        maxOptionalOffset = ((maxOptionalValue - minValue) / perValue) * lineSpace * stepsPerUnit
        // Example: min 40.5, perValue 1 gives 405 % 10 = 5, so tick i = 5 at value 41 is the first
        // major tick. Min 40 gives 0.
        startOffset = (10f * minValue % (perValue * 10f)).toInt()
        // Scales a phase of a full unit or more back down to tick units.
        if (startOffset >= stepsPerUnit) {
            startOffset /= stepsPerUnit
        }
        // initial currPointOffset
        currPointOffset = (selectedValue - minValue) / perValue * lineSpace * stepsPerUnit
    }

    /**
     * Moves by scrollDelta and clamps to the optional bounds. Hitting a bound also ends the fling.
     * The reported value rounds to the nearest tick, but the offset stays unrounded so the ruler
     * follows the finger smoothly.
     */
    fun applyScroll() {
        currPointOffset += scrollDelta
        if (currPointOffset >= maxOptionalOffset) {
            currPointOffset = maxOptionalOffset
            scrollDelta = 0
            scroller.forceFinished(true)
        } else if (currPointOffset <= minOptionalOffset) {
            currPointOffset = minOptionalOffset
            scrollDelta = 0
            scroller.forceFinished(true)
        }
        // Example: offset 5409 with lineSpace 18 is 300.5 ticks, which rounds to 301, so the value
        // is 40 + 301 * 1 / 10 = 70.1.
        selectedValue = minValue + (currPointOffset / lineSpace).roundToInt() * perValue / stepsPerUnit
        valueChangeListener?.let {
            post { it.onValueChanged(selectedValue, false) }
        }
        postInvalidate()
    }

    /**
     * Applies the last delta, clamps it, rounds to the nearest tick and rewrites the offset to
     * that tick's exact position, so the scale comes to rest aligned.
     */
    fun snapToValue() {
        currPointOffset += scrollDelta
        currPointOffset =
            when {
                currPointOffset <= minOptionalOffset -> minOptionalOffset
                currPointOffset >= maxOptionalOffset -> maxOptionalOffset
                else -> currPointOffset
            }
        // Resetting to 0 here matters because the release handler starts its fling at coordinate 0
        // right after calling this.
        lastTouchPosition = 0
        scrollDelta = 0
        selectedValue =
            minValue + (currPointOffset / lineSpace).roundToInt() * perValue / stepsPerUnit
        // The inverse of the value formula above, so the center lands exactly on the chosen tick.
        currPointOffset =
            (selectedValue - minValue) * stepsPerUnit / perValue * lineSpace
        valueChangeListener?.let {
            post { it.onValueChanged(selectedValue, false) }
        }
        postInvalidate()
    }

    /**
     * Called while the view redraws. Each step of an active fling becomes a scroll delta, and
     * reaching the final coordinate snaps to a tick.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            if (isHorizontal) {
                if (scroller.currX == scroller.finalX) {
                    snapToValue()
                } else {
                    val currentPosition = scroller.currX
                    // Matches the touch sign for horizontal moves: a leftward fling lowers currX
                    // and raises the offset.
                    scrollDelta = lastTouchPosition - currentPosition
                    applyScroll()
                    lastTouchPosition = currentPosition
                }
            } else {
                if (scroller.currY == scroller.finalY) {
                    snapToValue()
                } else {
                    // Negated so that a downward fling, with rising currY, gives a positive delta,
                    // matching a downward drag.
                    val currentPosition = -scroller.currY
                    scrollDelta = lastTouchPosition - currentPosition
                    applyScroll()
                    lastTouchPosition = currentPosition
                }
            }
        }
    }

    /**
     * Pixel distance of a value from the centered selection, on the same scale as the tick
     * spacing; it is negative for smaller values.
     */
    fun valueToOffset(indicatorValue: Float): Float {
        return (indicatorValue - selectedValue) / perValue * lineSpace * stepsPerUnit
    }

    /**
     * When each tick is a whole number, this floors the lower optional bound and ceils the upper
     * one, so 40.5..99.2 becomes 40..100. Fractional steps leave the bounds as they are.
     */
    fun roundOptionalRange() {
        if (perValue / stepsPerUnit % 1f == 0f) {
            if (minOptionalValue % 1f != 0f) {
                minOptionalValue = floor(minOptionalValue.toDouble()).toFloat()
            }
            if (maxOptionalValue % 1f != 0f) {
                maxOptionalValue = ceil(maxOptionalValue.toDouble()).toFloat()
            }
        }
    }

    /**
     * Draws only the ticks inside the view. In horizontal mode it then draws the target marker; in
     * both modes it draws the shade gradient on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (isHorizontal) {
            true -> {
                // Horizontal center on the x axis, where the selected value sits.
                val cY = width / 2
                for (i in 0 until tickCount) {
                    var drawColor = 0
                    // indicator offset position
                    val indicatorOffset =
                        cY - currPointOffset + i * lineSpace
                    if (indicatorOffset < 0 || indicatorOffset > width) {
                        continue
                    }
                    // With 10 steps per unit, phases 0, 10, 20 are major, 5, 15 are mid and the
                    // rest are short. This local hides the field for the rest of the loop body.
                    val longLineLength = when {
                        // large scale
                        (startOffset + i) % stepsPerUnit == 0 -> {
                            linePaint.color = majorLineColor
                            longLineLength
                        }
                        // mid scale
                        (startOffset + i) % (stepsPerUnit / 2) == 0 -> {
                            linePaint.color = minorLineColor
                            midLineLength
                        }
                        // short scale
                        else -> {
                            linePaint.color = minorLineColor
                            shortLineLength
                        }
                    }

                    // draw scale with alpha changes
                    if (fadeEdges) {
                        // Alpha falls off as the square of the distance ratio: halfway to the edge
                        // gives factor 0.5 and alpha 63, and the center stays at 255.
                        val factor = 1 - abs(indicatorOffset - cY) / cY.toFloat()
                        drawColor = (255 * factor * factor).toInt()
                        linePaint.alpha = drawColor
                    }

                    // Tick height comes from the chosen length; the rectangle is strokeWidth wide
                    // and centered on the tick position.
                    if (leftAligned) {
                        canvas.drawRoundRect(
                            indicatorOffset - strokeWidth / 2,
                            longLineLength,
                            indicatorOffset + strokeWidth / 2,
                            0f,
                            cornerRadius,
                            cornerRadius,
                            linePaint
                        )
                    } else {
                        canvas.drawRoundRect(
                            indicatorOffset - strokeWidth / 2,
                            height.toFloat() - longLineLength,
                            indicatorOffset + strokeWidth / 2,
                            height.toFloat(),
                            cornerRadius,
                            cornerRadius,
                            linePaint
                        )
                    }

                    // Only major ticks get a label, showing the tick's own value.
                    if (((startOffset + i) % stepsPerUnit) == 0) {
                        val hint = currentFormatter.format(
                            minValue + i.toFloat() * perValue / stepsPerUnit
                        )
                        if (fadeEdges) textPaint.alpha = drawColor
                        if (leftAligned) {
                            canvas.drawText(
                                hint,
                                indicatorOffset,
                                longLineLength + textOffset + textBaseline * 2,
                                textPaint
                            )
                        } else {
                            canvas.drawText(
                                hint,
                                indicatorOffset,
                                height - longLineLength - textOffset,
                                textPaint
                            )
                        }
                    }
                }
                // The marker is placed from the unrounded offset, so it moves smoothly during a
                // drag.
                if (targetValue >= 0) {
                    val currentValue =
                        (currPointOffset / lineSpace * perValue) / stepsPerUnit + minValue
                    if (targetValue != currentValue) {
                        // Example: perValue 1, lineSpace 18, current 70, target 68 gives 2 * 10 /
                        // 1 * 18 = 360, so the marker is drawn 360 px left of the center.
                        val indicatorOffset =
                            cY -
                                    ((currentValue - targetValue) * 10).let {
                                        it / perValue * lineSpace
                                    }

                        // min and max let the band work whether the target lies left or right of
                        // the center.
                        val left = min(cY.toFloat(), indicatorOffset)
                        val right = max(cY.toFloat(), indicatorOffset)

                        targetPaint.color = highlightColor

                        // The band and marker use the field longLineLength, because the loop's
                        // local is out of scope here, and are anchored to the bottom edge.
                        canvas.drawRect(
                            left,
                            height - longLineLength,
                            right,
                            height.toFloat(),
                            targetPaint
                        )
                        targetPaint.color = targetLineColor
                        canvas.drawRect(
                            indicatorOffset - strokeWidth,
                            height - longLineLength,
                            indicatorOffset + strokeWidth,
                            height.toFloat(),
                            targetPaint
                        )
                    }
                }
                // Drawn last so the gradient covers ticks and labels; its bounds come from
                // onSizeChanged.
                if (shadowDrawable != null) {
                    shadowDrawable?.draw(canvas)
                }
            }
            false -> {
                val centerY = height / 2
                for (i in 0 until tickCount) {
                    var drawColor = 0
                    // Vertical axis is inverted relative to horizontal: larger values sit higher,
                    // so tick i moves up by lineSpace as i grows.
                    val currentHeight = (centerY + currPointOffset - i * lineSpace)
                    if (currentHeight < 0 || currentHeight > height) {
                        continue
                    }
                    val longLineLength = when {
                        (startOffset + i) % stepsPerUnit == 0 -> {
                            linePaint.color = majorLineColor
                            longLineLength
                        }
                        (startOffset + i) % (stepsPerUnit / 2) == 0 -> {
                            linePaint.color = minorLineColor
                            midLineLength
                        }
                        else -> {
                            linePaint.color = minorLineColor
                            shortLineLength
                        }
                    }

                    // draw scale with alpha changes
                    if (fadeEdges) {
                        val factor = 1 - abs(currentHeight - centerY) / centerY.toFloat()
                        drawColor = (255 * factor * factor).toInt()
                        linePaint.alpha = drawColor
                    }

                    // Ticks extend from the left or right edge by their length, centered on
                    // currentHeight.
                    if (leftAligned) {
                        canvas.drawRoundRect(
                            0f,
                            currentHeight - strokeWidth / 2,
                            longLineLength,
                            currentHeight + strokeWidth / 2,
                            cornerRadius,
                            cornerRadius,
                            linePaint
                        )
                    } else {
                        canvas.drawRoundRect(
                            width - longLineLength,
                            currentHeight - strokeWidth / 2,
                            width.toFloat(),
                            currentHeight + strokeWidth / 2,
                            cornerRadius,
                            cornerRadius,
                            linePaint
                        )
                    }

                    if (((startOffset + i) % stepsPerUnit) == 0) {
                        val hint = currentFormatter.format(
                            minValue + i.toFloat() * perValue / stepsPerUnit
                        )
                        if (fadeEdges) textPaint.alpha = drawColor
                        if (leftAligned) {
                            // Label placed beside the tick, past its length plus textOffset, and
                            // vertically centered with textBaseline.
                            canvas.drawText(
                                hint,
                                longLineLength + textOffset,
                                currentHeight + textBaseline,
                                textPaint
                            )
                        } else {
                            canvas.drawText(
                                hint,
                                width - longLineLength - textOffset,
                                currentHeight + textBaseline,
                                textPaint
                            )
                        }
                    }
                }
                if (shadowDrawable != null) {
                    shadowDrawable?.draw(canvas)
                }
            }
        }
    }

    /**
     * Only the cross axis gets a size from content when it is not EXACTLY; the scroll axis always
     * uses the size the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // calculate the size
        val measuredWidth: Int =
            if (!isHorizontal && MeasureSpec.getMode(
                    widthMeasureSpec) != MeasureSpec.EXACTLY
            ) {
                // Vertical width fits the label of maxValue plus the longest tick and the gap.
                ceil(textPaint.measureText(
                    maxValue.toString()) + (longLineLength + textOffset)).toInt()
            } else {
                MeasureSpec.getSize(widthMeasureSpec)
            }
        val measuredHeight: Int =
            if (isHorizontal && MeasureSpec.getMode(
                    heightMeasureSpec) != MeasureSpec.EXACTLY
            ) {
                // Horizontal height fits one line of text plus the longest tick and the gap.
                ceil(2 * textBaseline + (longLineLength + textOffset)).toInt()
            } else {
                MeasureSpec.getSize(heightMeasureSpec)
            }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    // calculate the gradient cover
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the whole view.
        if (shadowDrawable != null) {
            shadowDrawable!!.setBounds(0, 0, w, h)
        }
    }

    /**
     * Drags move the ruler directly. A release snaps it to a tick and may start a fling that
     * computeScroll drives.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the scroll axis coordinate matters, truncated to whole pixels.
        val currentPosition =
            (if (isHorizontal) event.x.toInt() else event.y.toInt())
        velocityTracker.addMovement(event)

        when (event.action) {
            // Touching stops any running fling so the finger takes over at once.
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastTouchPosition = currentPosition
                scrollDelta = 0
                lastTouchPosition = currentPosition
            }
            MotionEvent.ACTION_MOVE -> {
                // Horizontal: moving left gives a positive delta and larger values. Vertical:
                // moving down gives a positive delta.
                scrollDelta =
                    if (!isHorizontal) {
                        currentPosition - lastTouchPosition
                    } else {
                        lastTouchPosition - currentPosition
                    }
                applyScroll()
                lastTouchPosition = currentPosition
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps first, and this resets lastTouchPosition to 0, which the fling below
                // relies on.
                snapToValue()
                // Velocity is in pixels per 500 ms and is compared against the scaled minimum
                // fling velocity.
                velocityTracker.computeCurrentVelocity(500)
                val vX = minFlingVelocity
                if (isHorizontal) {
                    // judge if this is fling range
                    val vX1 = velocityTracker.xVelocity
                    if (abs(vX1) > vX) {
                        // The fling starts at 0 with unbounded limits on its axis; applyScroll
                        // clamps to the value range instead.
                        scroller.fling(
                            0,
                            0,
                            vX1.toInt(),
                            0,
                            Int.MIN_VALUE,
                            Int.MAX_VALUE,
                            0,
                            0
                        )
                    }
                } else {
                    val vY = velocityTracker.yVelocity
                    if (abs(vY) > vX) {
                        scroller.fling(
                            0,
                            0,
                            0,
                            vY.toInt(),
                            0,
                            0,
                            Int.MIN_VALUE,
                            Int.MAX_VALUE
                        )
                    }
                }
                // Returns false on release or cancel and true on every other action.
                return false
            }
            else -> {
                // Other actions only record the position and still consume the event.
                lastTouchPosition = currentPosition
                return true
            }
        }
        return true
    }

    /**
     * Turns a tick value into its label text; IntegerScaleFormatter is used when none is set.
     */
    interface ScaleValueFormatter {
        fun format(value: Float): String
    }
}
