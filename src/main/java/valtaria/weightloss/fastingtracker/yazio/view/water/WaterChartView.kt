/*
 * Combines a horizontal list of bars and a vertical scale of number labels into one chart, with a
 * target line placed over the scale. setDayCals feeds the list adapter and then scrolls to the
 * newest entry. setWaterMarkers rebuilds the scale's label children and its target. onMeasure then
 * positions the target line from the scale's target and largest marker, so the line's placement
 * depends on the values that setWaterMarkers stored.
 */
package valtaria.weightloss.fastingtracker.yazio.view.water

import app.water.CountEntry
import valtaria.weightloss.fastingtracker.yazio.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.FastingHistoryAdapter

class WaterChartView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var selectedDay = 0
    val rvAdapter : FastingHistoryAdapter by lazy { FastingHistoryAdapter(this.context) }
    /**
     * These lazy lookups resolve on first access, which happens in init only after the layout has
     * been inflated.
     */
    private val waterRv : RecyclerView by lazy { findViewById<RecyclerView>(R.id.water_rv) }
    private val waterMarker : WaterNumMarkView by lazy { findViewById<WaterNumMarkView>(R.id.water_marker) }
    val targetLineView : View by lazy { findViewById<View>(R.id.target_line) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_steps_chart, this)

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // With stackFromEnd, a list shorter than the width is aligned to the end, so the newest
        // items sit at the right edge.
        layoutManager.stackFromEnd = true
        waterRv.layoutManager = layoutManager
        waterRv.adapter = rvAdapter
    }
    fun setDayCals(cals : ArrayList<CountEntry>, max : Int) {
        selectedDay = max
        rvAdapter.maxValue = selectedDay
        rvAdapter.items = cals
        rvAdapter.notifyDataSetChanged()
        // The scroll is posted so it runs after the adapter change has been laid out; any
        // exception from it is caught and only printed.
        waterRv.post {
            try {
                waterRv.scrollToPosition(rvAdapter.items.size - 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val params = targetLineView.layoutParams as LayoutParams
        val targetNum = waterMarker.targetNum
        val maxMarker = waterMarker.maxMarker
        val measuredHeight = waterMarker.measuredHeight
        // Centres the line at the target's height on the scale: target 2000, max 3000 and scale
        // height 300 give (1 - 0.667) * 300 = 100, minus half of a 4 px line = 98.
        params.topMargin = ((1 - targetNum * 1.0f / maxMarker) * measuredHeight).toInt() - (targetLineView.measuredHeight / 2 + 0.5f).toInt()
        targetLineView.layoutParams = params
        "WaterChartView, on layout topMargin ${params.topMargin} ;targetNum=$targetNum;maxMarker=$maxMarker;measuredHeight=$measuredHeight"
    }

    fun setWaterMarkers(markers : ArrayList<Int>, target : Int) {
        waterMarker.run {
            targetNum = target
            // Replaces the scale's markers and children entirely; each label's tag holds its
            // number, which WaterNumMarkView.onLayout reads to place it.
            val markerList = this.markers
            markerList.clear()
            markerList.addAll(markers)
            removeAllViews()
            targetView = null
            val layoutFlater = LayoutInflater.from(context)
            markers.forEach {
                val textView = layoutFlater.inflate(R.layout.fasting_chart_water_marker_item, this, false) as TextView
                textView.text = it.toString()
                textView.tag = it
                addView(textView)
            }
            // A negative target means no target label; otherwise the label is added last and
            // stretched to full width.
            if(target>=0){
                targetView = layoutFlater.inflate(R.layout.view_water_target_marker, this, false)
                targetView?.findViewById<TextView>(R.id.target_tv)?.run { text = target.toString() }
                targetView?.tag = target
                addView(targetView!!)
                targetView?.layoutParams?.width = LayoutParams.MATCH_PARENT
            }
            // requestLayout triggers a new measure pass, which repositions both the labels and the
            // target line.
            requestLayout()
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
