package app.food.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.View
import app.action.RalveLorCardViewHolder
import foodsearch.FoodSearchVm
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.LegacyWeightChartHelper
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart
import app.ralvelor.UnitFormatter

/**
 * Deferred action selected by kind:
 * - 0: confirms the given delete dialog content in FoodSearchActivity's view model
 * - otherwise: creates a LegacyWeightChartHelper from the application context,
 *   a new UnitFormatter and the card's weight chart
 */
class ModeSwitchSupplier(
    val receiver: KeyEvent.Callback,
    val arg: Any,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val app: Context
        val formatter: UnitFormatter
        val chart: WeightLineChart
        return when (kind) {
            0 -> {
                val activity = receiver as FoodSearchActivity
                val vm = activity.viewModel
                vm?.confirmDelete(arg as FoodSearchVm.DelDialogContent)
                return Unit
            }
            else -> {
                app = (receiver as View).context.applicationContext
                formatter = UnitFormatter()
                val cardVh = arg as RalveLorCardViewHolder
                chart = cardVh.weightView.value as WeightLineChart
                LegacyWeightChartHelper(app, formatter, chart)
            }
        }
    }
}
