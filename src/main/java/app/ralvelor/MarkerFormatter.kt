/*
 * Wraps the host chart helper's unit formatter as a function value, so the chart marker view can
 * format values with their unit.
 */
package app.ralvelor

import android.content.Context
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper

class MarkerFormatter(
    val host: WeightChartHelper,
) : (Context, String, WeightUnit) -> String {
    override fun invoke(context: Context, value: String, unit: WeightUnit): String {
        return host.unitFormatter.formatWithUnit(context, value, unit)
    }
}
