/*
 * Lays out number labels on the view's right edge, each centred at a height in proportion to its
 * value over the largest marker. setMarkers replaces all labels with new TextViews, each tagged
 * with its number, and onLayout reads the tag to place the label. A target below 0 adds no target
 * label. The target label uses the same scale.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The value axis of a bar chart: one label per marker number, placed at its height on a scale up to the highest
 * marker, and a coloured label for the target number; labels the target label covers are hidden.
 */
class NumMarkView(context: Context?, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    val markers = ArrayList<Int>()
    /**
     * -1 means no target.
     */
    var targetNum = -1
    var targetView: TextView? = null
    var targetViewColor: Int = Color.BLACK
        set(value) {
            field = value
            targetView?.setTextColor(value)
        }

    init {
        // The top label's centre sits on the top edge, so half of it is outside the view and must
        // not be clipped.
        clipChildren = false
    }

    /**
     * 0 when there are no markers, which puts every label at the bottom.
     */
    val maxMarker: Int
        get() = markers.maxOrNull() ?: 0

    fun setMarkers(markers: ArrayList<Int>, target: Int) {
        this.markers.clear()
        this.markers.addAll(markers)
        targetNum = target
        removeAllViews()
        targetView = null
        for (num in markers) {
            addView(label(num, Color.GRAY))
        }
        if (target >= 0) {
            val view = label(target, targetViewColor)
            targetView = view
            addView(view)
        }
        requestLayout()
    }

    private fun label(num: Int, color: Int): TextView = TextView(context).apply {
        tag = num
        text = num.toString()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setTextColor(color)
    }

    /**
     * Each centre sits at its fraction of the height, counted from the bottom. For example, in a
     * 200 px view with markers up to 2000, 500 is centred 150 px from the top.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxMarker = maxMarker
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val num = child.tag as Int
            val percent = if (maxMarker > 0) num * 1.0f / maxMarker else 0f
            child.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // Labels are aligned to the right edge.
            val left = measuredWidth - child.measuredWidth
            val top = (measuredHeight * (1 - percent) - child.measuredHeight / 2).toInt()
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
        val target = targetView ?: return
        // A label is hidden when its top or its bottom falls inside the target's vertical span.
        val coverRange = target.top..target.bottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != target) {
                child.visibility = if (child.top in coverRange || child.bottom in coverRange) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
