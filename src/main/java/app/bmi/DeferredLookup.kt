/*
 * Wraps one of several deferred actions as a Function0: mode picks how target is cast and what is
 * done with it, so each mode must be paired with its matching target type or invoke throws
 * ClassCastException. Results come back as Any?.
 */
package app.bmi

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks3.ActionInvoker
import app.model.ThemeType
import app.ui.CalorieIntakeViewHolder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView

class DeferredLookup(val target: Any, val mode: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (mode) {
            0 -> (target as WeightViewHolder).applyTheme(ThemeType.DEFAULT)
            1 -> (target as CalorieIntakeViewHolder).getRootView().findViewById<View>(R.id.two_column_value_right) as AppCompatTextView
            2 -> (target as FastingProgressView).resources.getDimension(2131165722)
            // Null when the fragment has no binding; otherwise a ReordFastingHistoryHelper built
            // from the header binding's views plus the outer scrollView.
            3 -> (target as CustomPlanProcessingAfterFragment).binding?.let {
                var binding: ReordFastingHistoryHelper
                var headerBinding = (it).headerBinding
                binding = ReordFastingHistoryHelper(headerBinding.cardItem, headerBinding.dividerBottom, headerBinding.valueText, headerBinding.dividerTop, headerBinding.subtitleText, headerBinding.listView, it.scrollView, headerBinding.titleText, false)
                binding
            }
            4 -> (target as RalveLorActivity).findViewById<View>(R.id.fast_share_layout)
            else -> {
                val waterSettingActivity = target as WaterSettingActivity
                waterSettingActivity.loadWaterCapacity(ActionInvoker(waterSettingActivity, 6))
                waterSettingActivity.adapter?.notifyDataSetChanged()
                Unit
            }
        }
    }
}
