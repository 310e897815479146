package app.ui

import android.view.View
import app.ralvelor.UnitFormatter
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart

/**
 * The weight card's date clicks and chart selection: kind 0 opens the date picker with flags 1,
 * others with flags 2 (see [MineWeightViewHolder.showDatePicker]).
 */
class WeightOptionAction(val holder: MineWeightViewHolder, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        MineWeightViewHolder.showDatePicker(holder, if (kind == 0) 1 else 2)
    }
}

/** The weight card's title click (kind 0): opens the weight page. */
class WeightTitleClickListener(val holder: MineWeightViewHolder, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        WeightAddAction(false).invoke(v)
    }
}

/** Builds the chart helper on the weight card's line chart. */
class WeightChartHelperSupplier(val view: View, val holder: MineWeightViewHolder, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        WeightChartHelper(view.context.applicationContext, UnitFormatter(), view.findViewById<WeightLineChart>(2131363479))
}
