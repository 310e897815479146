/*
 * Maps an x-axis value to the label at that index in the chart data, and returns an empty string
 * for indexes outside the label list.
 */
package app.ralvelor

import valtaria.weightloss.fastingtracker.yazio.page.mine.BodyDataChartData
import com.github.mikephil.charting.formatter.ValueFormatter

class WeightLabelFormatter(
    val source: BodyDataChartData,
) : ValueFormatter() {
    override fun a(value: Float): String {
        // Adding 0.1 before truncating absorbs float error, so 2.9999 maps to index 3 rather than
        // 2.
        val idx = (value + 0.1).toInt()
        return if (idx < 0 || idx >= source.labels.size) "" else source.labels[idx]
    }
}
