/*
 * On every scroll event, sends the first and last visible positions of a linear list to a
 * StepChartView's range callback. Scroll state changes are ignored.
 */
package app.callbacks2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.view.StepChartView

/**
 * RecyclerView scroll listener that reports visible item range changes
 */
class VisibleRangeScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val chartView: StepChartView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Both positions can be RecyclerView.NO_POSITION (-1) when no item is visible, and the
        // callback receives them unchanged.
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        (chartView.visiRangeChangeListener)?.invoke(firstVisible, lastVisible)
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
    }
}
