/*
 * Turns chart axis values into label text in one of two modes, fixed by which constructor runs.
 * The decimal constructor sets mode 0 and stores a DecimalFormat in source, which format2 then
 * uses, while getLabel falls back to the base class. The chart-data constructor sets mode 1 and
 * stores the chart data in source, which getLabel uses to pick a label by index, while format2
 * falls back to the base class.
 */
package app.chart3

import valtaria.weightloss.fastingtracker.yazio.page.mine.BodyDataChartData
import java.text.DecimalFormat

class AxisLabelFormatter : BaseAxisFormatter {
    var source: Any? = null
    val mode: Int // 0: Decimal, 1: Labels

    constructor(decimalPlaces: Int) : super() {
        this.mode = 0
        setDecimalPlaces(decimalPlaces)
    }

    constructor(data: BodyDataChartData) : super() {
        this.mode = 1
        this.source = data
    }

    /**
     * For example, a value of 2.95 becomes 3.05 and truncates to index 3, so it gets the fourth
     * label rather than the third.
     */
    override fun getLabel(value: Float): String? {
        return when (mode) {
            1 -> {
                val chartData = source as BodyDataChartData
                // The small offset keeps values just below a whole number on that index
                val index = (value + 0.1).toInt()
                // An index outside the label list gives an empty label instead of throwing.
                if (index in chartData.labels.indices) {
                    // A null entry at a valid index throws here.
                    chartData.labels[index]!!
                } else {
                    ""
                }
            }

            else -> {
                super.getLabel(value)
            }
        }
    }

    override fun format2(value: Float): String {
        return when (mode) {
            0 -> {
                (source as DecimalFormat).format(value.toDouble())
            }

            else -> {
                super.format2(value)
            }
        }
    }

    fun setDecimalPlaces(decimalPlaces: Int) {
        val stringBuilder = StringBuffer()
        for (i in 0 until decimalPlaces) {
            if (i == 0) {
                stringBuilder.append(".")
            }
            stringBuilder.append("0")
        }
        // With 2 places the pattern is ###,###,###,##0.00, so values get grouping separators and
        // exactly two decimals. Zero or negative places add no decimal point, so values show as
        // whole numbers.
        this.source = DecimalFormat("###,###,###,##0" + stringBuilder.toString())
    }
}
