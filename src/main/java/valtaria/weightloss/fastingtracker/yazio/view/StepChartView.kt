/*
 * Bar-chart view of step records, with a marker scale and a target line. It inflates
 * steps_chart_view and then resolves its children lazily, so every lazy view lookup works only
 * after that inflate. The records scroll horizontally in a reversed RecyclerView. In onMeasure the
 * target line is moved vertically to match the marker's target value.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R
import app.ui.HistoryChartAdapter
import app.callbacks2.VisibleRangeScrollListener
import app.data.StepRecordWithGoal

class StepChartView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val rvAdapter: HistoryChartAdapter by lazy {
        HistoryChartAdapter()
    }

    private val stepsRv: RecyclerView by lazy {
        findViewById(R.id.history_rv)
    }

    private val calIntakeMarker: NumMarkView
            by lazy { findViewById(R.id.steps_marker) }

    /**
     * Public so callers can reach the line. onMeasure rewrites its top margin on every measure
     * pass.
     */
    val targetLineView: View
            by lazy { findViewById(R.id.target_line) }

    init {
        // Must run before stepsRv is first touched below, because the lazy findViewById needs the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.steps_chart_view, this)
        // With reverseLayout set to true, adapter position 0 sits at the end edge and later
        // records extend toward the start.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)

        linearLayoutManager.stackFromEnd = true
        stepsRv.layoutManager = linearLayoutManager
        stepsRv.adapter = rvAdapter
        stepsRv.addOnScrollListener(VisibleRangeScrollListener(linearLayoutManager, this))
    }

    /**
     * Stored here for callers. The scroll listener gets this view, not the lambda.
     */
    var visiRangeChangeListener: ((Int, Int) -> Unit)? = null


    fun setIntakeMarkers(markers: ArrayList<Int>, target: Int) {
        calIntakeMarker.setMarkers(markers, target)
    }

    /**
     * Replaces the adapter's list contents in place and redraws them all. An exception here is
     * printed and then dropped, and the optional scroll still runs.
     */
    fun updateRecords(records: ArrayList<StepRecordWithGoal>, autoScrollTop: Boolean) {
        val dataList = rvAdapter.dataList
        try {
            dataList.clear()
            dataList.addAll(records)
            rvAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!autoScrollTop) {
            return
        }
        // Jumps to adapter position 0, the first record in the list.
        stepsRv.scrollToPosition(0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The margin is set after super.onMeasure because it needs the marker's and the line's
        // measured heights.
        val params = targetLineView.layoutParams as ConstraintLayout.LayoutParams

        val targetNum = calIntakeMarker.targetNum
        val maxMarker = calIntakeMarker.maxMarker
        val height = calIntakeMarker.measuredHeight

        // Center the target line on the target value's position within the marker's height
        params.topMargin = ((1 - (targetNum * 1f / maxMarker)) * height).toInt() - (targetLineView.measuredHeight / 2 + 0.5f).toInt()
        targetLineView.layoutParams = params
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
