package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.databinding.PieChartBinding
import item.ItemModel
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The food detail page's list (FoodDetailViewModel.detailItems), one row kind per item type: 1 the header card with
 * the macro pie (ProgressCardBinding), 2 a nutrient with its amount (ItemDetailBinding), 3 the tags block (the
 * SimpleModel row binding), 5 the closing row (no binding). The header's icon is the favourite button: a tap hands
 * the header to [action].
 */
class ChartViewData : BaseAdapter<ItemModel>() {
    var action: ((Any?) -> Unit)? = null

    override fun getItemViewType(position: Int): Int = getItem(position)?.type ?: 5

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        1 -> R.layout.item_food_detail_chart
        2 -> R.layout.item_food_detail_nutrient
        3 -> 2131558711
        else -> R.layout.item_food_detail_footer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingListAdapter.BindingViewHolder {
        if (viewType != 1 && viewType != 2 && viewType != 3) {
            return BindingListAdapter.BindingViewHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
            )
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun bindItem(binding: ViewDataBinding?, item: ItemModel, holder: BindingListAdapter.BindingViewHolder, position: Int) {
        if (binding is PieChartBinding) {
            binding.iconImage.setOnClickListener { action?.invoke(item) }
        }
    }
}
