/*
 * Binds swipeable rows of DataItem. Each item's itemId serves as its view type, and a null list
 * yields type 1. For SwipeItemBinding3 rows, bindItem attaches listeners that capture the holder's
 * current adapter position and route taps and swipes to the four public callback fields.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import app.R
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter.BindingViewHolder
import app.databinding.SwipeItemBinding3
import app.model.DataItem

class ItemListAdapter : BaseAdapter<DataItem>() {

    var onRowClick: ItemClickInvoker? = null
    var onSwipeOpened: SwipeCloseOthers? = null
    var onPrimaryAction: ItemActionInvoker? = null
    var onRowMenu: ItemMenuInvoker? = null

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        1   -> R.layout.actual_fasting
        2   -> R.layout.actual_fasting2
        else -> R.layout.swipe_item
    }

    /**
     * itemId 1 selects actual_fasting, 2 selects actual_fasting2, and any other value selects
     * swipe_item.
     */
    override fun getItemViewType(position: Int): Int = items?.get(position)?.itemId ?: 1

    override fun bindItem(binding: ViewDataBinding, item: DataItem, holder: BindingViewHolder, position: Int) {

        val data = item as DataItem
        // Shadows the position parameter with the holder's bindingAdapterPosition, and the
        // listeners below capture this value.
        val position = holder.bindingAdapterPosition

        when (binding) {
            is SwipeItemBinding3 -> {
                // 自定义菜单按钮点击
                if (data.limit > 0) {
                    binding.swipeActions.setOnClickListener(
                        ItemClickListener2(this, position)
                    )
                }

                val listener = SwipeOpenListener(this, holder)
                // A listener is added on each bind of the row.
                binding.swipeLayout.addSwipeListener(listener)

                val button = data.flag
                // flag decides whether the row can be swiped at all.
                binding.swipeLayout.setSwipeEnabled(button)

                binding.contentFrame.setOnClickListener(
                    ItemRowClickListener(binding, this, position)
                )

                // A tap on the root goes to onRowClick through SecondaryClickListener.
                binding.rootLayout.setOnClickListener(
                    SecondaryClickListener(this, position)
                )
            }
        }
    }
}
