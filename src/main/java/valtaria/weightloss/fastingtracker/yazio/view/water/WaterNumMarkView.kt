/*
 * Lays out number labels along a vertical scale, each centred at a height proportional to its
 * value against the largest marker. During measure, the width is fixed according to the unit
 * system. During layout, each child's Int tag gives its value; ordinary labels are right-aligned,
 * while the target label starts at the left edge. A second pass hides any label that overlaps the
 * target label.
 */
package valtaria.weightloss.fastingtracker.yazio.view.water

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import valtaria.weightloss.fastingtracker.yazio.R
import app.text.StringDecoder

class WaterNumMarkView(context: Context?, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    val markers = ArrayList<Int>()
    var targetNum = -1
    var targetView : View? = null
    val logTag = StringDecoder.decode("", "")
    private val metricWidth : Float by lazy { resources.getDimension(R.dimen.water_marker_metric_width) }
    private val imperialWidth : Float by lazy { resources.getDimension(R.dimen.water_marker_imperial_width) }

    init {
        // Labels at the top and bottom are centred on the edge, so half of each lies outside the
        // bounds and must not be clipped.
        clipChildren = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxMarker = maxMarker
        "this measuredWidth=$measuredWidth,measuredHeight=$measuredHeight,maxMarker=$maxMarker"

        for(i in 0 until childCount){
            val child = getChildAt(i)
            // Every child must carry an Int tag, as set by WaterChartView.setWaterMarkers; any
            // other tag throws here.
            val num = child.tag as Int
            val percent = num * 1.0f / maxMarker
            child.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val left = if(child!=targetView) measuredWidth - child.measuredWidth else 0
            // For example, value 1500, max 3000, height 300 and label height 20 give top = 150 -
            // 10 = 140.
            val top = (measuredHeight*(1-percent) - child.measuredHeight / 2).toInt()
            child.layout(left, top, r, top + child.measuredHeight)
            "left=$left,top=$top,height=${child.measuredHeight},r=$r,width=${child.measuredWidth},percent=${1-percent}"
        }
        if(targetView!=null){
            for(i in 0 until childCount){
                val child = getChildAt(i)
                if(child!=targetView){
                    val coverRange = targetView!!.top ..targetView!!.bottom
                    // A label is hidden when its top or bottom edge falls within the target
                    // label's vertical span, and shown again otherwise.
                    if(child.top in coverRange||child.bottom in coverRange){
                        child.visibility = INVISIBLE
                        "hideCoveredMarker marker = ${child.tag}"
                    }
                    else{
                        child.visibility = VISIBLE
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Unit type 0 uses the metric width and any other value uses the imperial width; the
        // parent's width mode is kept.
        val childWidthSpec = if(FastingPrefs.getInstance(context).unitType()==0) MeasureSpec.makeMeasureSpec(metricWidth.toInt(), MeasureSpec.getMode(widthMeasureSpec))
        else MeasureSpec.makeMeasureSpec(imperialWidth.toInt(), MeasureSpec.getMode(widthMeasureSpec))
        super.onMeasure(childWidthSpec, heightMeasureSpec)
    }

    /**
     * Largest marker value, or 0 when there are no markers; the target is not counted.
     */
    val maxMarker: Int
        get() = markers.maxOrNull() ?: 0

    companion object {
        private const val defaultIndex = 0
    }
}
