/*
 * Picks a layout for each TypeItem from its viewType: 1 and 2 name their own layouts, and anything
 * else, including a missing item, gets the BMI status layout. bindItem acts on the binding class:
 * a list-item row gets a new WeightViewHolder and a nutrients row a new NutrientsViewHolder, each
 * themed with DEFAULT on every bind.
 */
package app.bmi

import app.R
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.databinding.ItemListItemBinding
import app.databinding.ItemNutrientsBinding
import app.model.ThemeType
import androidx.databinding.ViewDataBinding

class MultiTypeAdapter : BaseAdapter<MultiTypeAdapter.TypeItem>() {

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.viewType ?: 0
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_multi_layout
            2 -> R.layout.item_health_report_layout2
            else -> R.layout.item_bmi_status_layout
        }
    }

    override fun bindItem(
        binding: ViewDataBinding?,
        item: TypeItem,
        holder: BindingListAdapter.BindingViewHolder?,
        position: Int
    ) {
        if (binding?.root != null) {
            if (binding is ItemListItemBinding) {
                val weightHolder = WeightViewHolder(binding)
                weightHolder.applyTheme(ThemeType.DEFAULT)

            } else if (binding is ItemNutrientsBinding) {
                val viewHolder = NutrientsViewHolder(binding)
                viewHolder.applyTheme(ThemeType.DEFAULT)


            }
        }
    }

    class TypeItem {
        var viewType: Int = 0

        // the name the summary page's list model gives the view type
        var type: Int
            get() = viewType
            set(value) {
                // Writing type stores straight into viewType, so an item built with type = 2
                // reports view type 2 to getItemViewType and gets the second layout.
                viewType = value
            }
    }
}
