package app.ralvelor

import valtaria.weightloss.fastingtracker.yazio.page.mine.BodyDataChartData

class WeightLabelFormatter(
    val source: BodyDataChartData,
) : V3.c_2() {
    override fun a(value: Float): String {
        val idx = (value + 0.1).toInt()
        return if (idx < 0 || idx >= source.labels.size) "" else source.labels[idx]
    }
}
