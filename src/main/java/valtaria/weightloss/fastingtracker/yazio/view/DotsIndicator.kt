/*
 * Draws a row of page dots in which the selected dot is stretched into a pill of width
 * dotDistance; as scrollOffset grows, that pill shrinks while the next dot stretches. setViewPager
 * shows one dot per page of a ViewPager, and attachViewPager shows a fixed three dots for a
 * ViewPager2, at three pages per dot. Both recompute totalWidth, request layout and register a
 * listener object built with this view. onDraw reads selectedIndex and scrollOffset, and assigning
 * these public fields does not by itself redraw the view.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.callbacks2.DotsIndicatorPageCallback
import app.callbacks2.DotsIndicatorPageListener
import app.graphics.ColorBlender
import androidx.core.math.MathUtils
import androidx.viewpager.widget.ViewPager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import app.attrs.StyleableAttrIds

class DotsIndicator : View {

    // Default values
    private var inactiveColor: Int = 0x4D8A98A8


    private var activeColor: Int = 0xCC8A98A8.toInt()

    @JvmField var pagesPerDot: Int = 1
    private var dotDistance: Int = 0
    private var dotSpacing: Int = 0
    private var blendColors = false
    private var dotSize: Int = 0
    @JvmField var scrollOffset = 0f

    private var dotCount = 0
    @JvmField var selectedIndex = 0
    private var totalWidth = 0
    /**
     * Always 1.0. It is the weight for the blends used by dots before the selected one and by the
     * selected dot's starting color.
     */
    private val colorFraction = 1.0f

    // Paint for the dots
    private val dotSelectPaint by lazy {
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
        }
    }

    private val pageChangeListener = DotsIndicatorPageCallback(this)

    private val pageScrollListener = DotsIndicatorPageListener(this)


    /**
     * Instantiates a DotsIndicator.
     *
     * @param context The Context the view is running in, through which it can access the
     * current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // When attrs is null, dotSize, dotSpacing and dotDistance stay 0.
        if (attrs != null) {
            val typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrIds.attrIds04)

            // Fetching colors from xml and applying them to the attrs
            activeColor = typedArray.getColor(5, activeColor)
            inactiveColor = typedArray.getColor(0, inactiveColor)
            blendColors =
                typedArray.getBoolean(4, blendColors)
            // Size and spacing both default to the same dimension resource
            dotSize = typedArray.getDimensionPixelSize(
                1,
                resources.getDimension(2131165892).toInt()
            )
            dotSpacing = typedArray.getDimensionPixelSize(
                2,
                resources.getDimension(2131165892).toInt()
            )
            // Sets the width of the stretched selected dot as a multiple of dotSize: size 10 with
            // the default factor 2.4 gives 24px.
            dotDistance = (typedArray.getFloat(
                3,
                2.4f
            ) * dotSize).toInt()
        }
    }

    fun attachViewPager(viewPager: ViewPager2) {
        pagesPerDot = 3
        dotCount = 3
        // Integer division maps pages to dots, so page 7 selects dot 2. In the width below, each
        // unselected dot takes its size plus spacing and the selected one takes dotDistance: 3
        // dots of size 10 with spacing 10 and distance 24 give 64px.
        selectedIndex = viewPager.currentItem / 3
        // Calculate combined width of dots
        totalWidth = (dotSize + dotSpacing) * (dotCount - 1) + dotDistance
        requestLayout() // This is needed to redraw the control
        viewPager.registerOnPageChangeCallback(pageScrollListener)
    }

    fun setViewPager(viewPager: ViewPager) {
        // Without an adapter the count is 0, so onDraw draws no dots.
        dotCount = viewPager.adapter?.count ?: 0
        selectedIndex = viewPager.currentItem
        // Calculate combined width of dots
        totalWidth = (dotSize + dotSpacing) * (dotCount - 1) + dotDistance
        requestLayout() // This is needed to redraw the control

        val onPageChangeListeners = viewPager

        if (onPageChangeListeners != null) {
            // Removing the listener first means a repeated call does not register it twice.
            onPageChangeListeners.removeOnPageChangeListener(pageChangeListener)
        }
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Measures a width for the view.
     *
     * @see android.view.View.onMeasure
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredHeight = MeasureSpec.makeMeasureSpec(
            totalWidth, MeasureSpec.getMode(widthMeasureSpec)
        )
        val measuredWidth = MeasureSpec.makeMeasureSpec(
            dotSize, MeasureSpec.getMode(heightMeasureSpec)
        )
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // rectStartX is a running x cursor; each shape moves it forward by the shape's own width
        // plus dotSpacing.
        var rectStartX = 0
        val rectStartY = 0
        var page = 0
        while (page < dotCount) {
            if (page == selectedIndex) {

                // Color update
                val startColor =
                    if (blendColors) {
                        ColorBlender.blend(
                            colorFraction,
                            inactiveColor, activeColor
                        )
                    } else inactiveColor
                // The selected dot starts from inactiveColor, or from the earlier dots' blend when
                // blendColors is on. It is weighted by 1 - scrollOffset and the following dot by
                // scrollOffset, so the two weights always sum to 1.
                dotSelectPaint.color = ColorBlender.blend(
                    1.0f - scrollOffset,
                    startColor,
                    activeColor
                )

                // Size update
                val normalDotSize: Float = dotSize.toFloat()
                val dotSizeDelta: Float = dotDistance - normalDotSize
                // Shrinks from dotDistance at offset 0 toward dotSize at offset 1: size 10 with
                // distance 24 at offset 0.25 gives 20.5.
                val dotWidth: Float = dotSize + dotSizeDelta * (1.0f - scrollOffset)

                // Drawing active dot
                canvas.drawRoundRect(
                    rectStartX.toFloat(),
                    rectStartY.toFloat(),
                    rectStartX + dotWidth,
                    rectStartY + height.toFloat(),
                    dotSize / 2f,
                    dotSize / 2f,
                    dotSelectPaint
                )
                rectStartX += (dotWidth.toInt() + dotSpacing)
                // Offsets up to 0.01 draw only the selected pill. Past that, the next dot grows by
                // exactly as much as the selected one shrinks, so the row keeps its width apart
                // from truncation. At offset 0.25 the widths 20.5 and 13.5 move the cursor by 20
                // and 13.
                if (scrollOffset > 0.01f) {
                    // The following dot is drawn here, so it is skipped
                    page++
                    dotSelectPaint.color = ColorBlender.blend(
                        scrollOffset, inactiveColor,
                        activeColor
                    )

                    val dotSizeDelta2: Float = (dotDistance - dotSize).toFloat()
                    val dotWidth2: Float = (dotSize + dotSizeDelta2 * scrollOffset)

                    // Drawing inactive dot
                    canvas.drawRoundRect(
                        rectStartX.toFloat(),
                        rectStartY.toFloat(),
                        rectStartX + dotWidth2,
                        rectStartY + height.toFloat(),
                        dotSize / 2f,
                        dotSize / 2f,
                        dotSelectPaint
                    )
                    rectStartX += (dotWidth2.toInt() + dotSpacing)
                }
            } else {
                // Only dots before the selected one get the blended color, and only when
                // blendColors is on; later dots stay inactiveColor.
                dotSelectPaint.color = if (page < selectedIndex && blendColors) {
                    ColorBlender.blend(
                        colorFraction,
                        inactiveColor,
                        activeColor
                    )
                } else {
                    inactiveColor
                }
                // Each unselected dot is an oval dotSize wide and as tall as the view.
                canvas.drawOval(
                    rectStartX.toFloat(),
                    rectStartY.toFloat(),
                    rectStartX + dotSize.toFloat(),
                    rectStartY + height.toFloat(),
                    dotSelectPaint
                )
                rectStartX += dotSize + dotSpacing
            }
            page++
        }
    }
}
