/*
 * Renders fasting plan states as summary cards. The value text depends on the enum ordinal, and a
 * debounced tap on the container runs a ValueActionFunction built from this adapter and the item.
 */
package app.articles

import app.model.FastingPlanState
import app.callbacks3.BindingListAdapter
import app.callbacks3.BaseAdapter
import app.databinding.CardSummaryBinding
import app.flow.ValueActionFunction
import app.fasting.location.UiDispatchLambda
import app.util2.setDebouncedClickListener as setClickListener
import androidx.databinding.ViewDataBinding

class FastingStatusAdapter(val callback: UiDispatchLambda) : BaseAdapter<FastingPlanState>() {
    override fun bindItem(binding: ViewDataBinding?, item: FastingPlanState, holder: BindingListAdapter.BindingViewHolder, position: Int) {
        when (binding) {
            is CardSummaryBinding -> {
                // Ordinals 5 and 6 each get their own fixed string. Every other ordinal formats
                // fastingHours into a template, so 16 hours is inserted as the text "16".
                binding.valueText.text = when (item.ordinal) {
                    5 -> binding.valueText.resources.getString(2131886462)
                    6 -> binding.valueText.resources.getString(2131887419)
                    else -> binding.valueText.resources.getString(2131887930, item.fastingHours.toString())
                }
                binding.container.setClickListener(ValueActionFunction(1, this, item))
            }
        }
    }

    override fun getLayoutRes(position: Int): Int = 2131558562
}
