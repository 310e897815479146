package app.chart2

/** The span one point of the weight chart stands for. */
enum class WeightChartDateType(val value: Int) {
    DAY(0),
    WEEK(1),
    MONTH(2),
}
