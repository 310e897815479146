package app.chart

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * The height a step bar reaching the row's top value gets (StepChartAdapter.scaleLazy, kind 0): the same dimension the
 * calorie intake chart takes for its tallest bar (BarHeightInitializer).
 */
class MaxBarHeightProvider(private val kind: Int) : () -> Number {
    override fun invoke(): Number = FastingApp.getInstance().resources.getDimension(2131165747)
}
