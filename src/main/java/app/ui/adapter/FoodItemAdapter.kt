/*
 * Shows ImageTextItem rows with one layout. On each bind, the row's icon gets an
 * ItemClickListener3, which passes the clicked view, the holder's current position and that item
 * to onItemClick.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import app.callbacks3.BindingListAdapter
import app.databinding.IconTextBinding4
import app.food.listeners.ItemCheckedHandler
import items.ImageTextItem

/** Adapter for a single-layout list whose item view reports clicks to [onItemClick]. */
class FoodItemAdapter : BindingListAdapter<ImageTextItem, IconTextBinding4>() {
    /**
     * Read when a click happens, so a handler set after binding still receives clicks.
     */
    var onItemClick: ItemCheckedHandler? = null

    /**
     * Every position uses the same layout resource.
     */
    override fun getLayoutRes(position: Int) = 2131558675

    override fun bindItem(binding: IconTextBinding4?, item: ImageTextItem, holder: BindingListAdapter.BindingViewHolder, position: Int) {
        binding as IconTextBinding4?
        binding?.iconView?.setOnClickListener(ItemClickListener3(holder, this))
    }
}
