/*
 * Thins a list of limit-line positions as a day chart is zoomed. bindChart stores a copy of the
 * list and installs a gesture listener on the chart. On each callback the listener turns the
 * chart's x scale into a step, and when the step changes it sends every step-th position to the
 * callback.
 */
package app.chart2

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * 根据图表的缩放比例去过滤坐标点
 * @param listener 过滤后坐标点回调
 */
class PositionDecimator(private val listener: (ArrayList<LimitLine>) -> Unit) {
    private val positions: ArrayList<LimitLine> = ArrayList()
    private var step: Int = 0
    fun bindChart(
        lineChart: LineChart,
        positionList: ArrayList<LimitLine>,
        weightChartDateType: WeightChartDateType
    ) {
        positions.clear()
        positions.addAll(positionList)
        // Resetting to 0 makes the first callback after binding always emit, because calculateStep
        // never returns 0. Nothing is emitted at bind time itself.
        step = 0
        // Replaces any gesture listener already set on the chart.
        lineChart.onChartGestureListener = ZoomStepListener(weightChartDateType, lineChart, this)
    }

    fun bind(lineChart: LineChart, positionList: ArrayList<LimitLine>, weightChartDateType: WeightChartDateType) =
        bindChart(lineChart, positionList, weightChartDateType)

    /**
     * 手势监听器
     */
    private class ZoomStepListener(
        private val weightChartDateType: WeightChartDateType,
        private val chart: LineChart,
        private val positionDecimator: PositionDecimator
    ) : OnChartGestureListener {
        override fun a() {
            if (weightChartDateType == WeightChartDateType.DAY) {
                val newStep = calculateStep(chart.scaleX)
                if (newStep != positionDecimator.step) {
                    positionDecimator.step = newStep
                    val filtered = ArrayList<LimitLine>()
                    // Keeps indices 0, step, 2·step and so on. With scaleX 3.0 the step is 4, so
                    // 10 positions yield indices 0, 4 and 8.
                    positionDecimator.positions.forEachIndexed { index, position ->
                        if (index % positionDecimator.step == 0) {
                            filtered.add(position)
                        }
                    }
                    positionDecimator.listener.invoke(filtered)
                }
            }
        }

        private fun calculateStep(xScale: Float): Int {
            return when {
                xScale < 1.9489146 -> 8
                xScale < 4.153894 -> 4
                xScale < 8.752777 -> 2
                else -> 1
            }
        }
    }
}
