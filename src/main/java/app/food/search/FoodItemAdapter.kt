/*
 * Renders food search results with one header layout for every position, and gives each row a
 * click listener built from this adapter and that row's position.
 */
package app.food.search

import app.R
import app.bmi.ItemClickListener
import app.callbacks3.BindingListAdapter
import app.databinding.HeaderBinding3

class FoodItemAdapter :
    BindingListAdapter<ItemModel, HeaderBinding3>() {
    var onItemClick: OpenFoodDetailAction? = null
    override fun bindItem(
        vh: HeaderBinding3?,
        item: ItemModel,
        holder: BindingViewHolder,
        position: Int
    ) {
        // The position is read at bind time, so the listener keeps that value.
        val adapterPosition = holder.bindingAdapterPosition
        vh?.root?.setOnClickListener(
            ItemClickListener(
                this@FoodItemAdapter,
                adapterPosition
            )
        )
    }

    override fun getLayoutRes(position: Int) = R.layout.header
}
