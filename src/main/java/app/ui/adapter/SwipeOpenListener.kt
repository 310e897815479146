package app.ui.adapter

import app.callbacks3.BindingListAdapter
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

/** When a row starts opening, the adapter's [ItemListAdapter.onSwipeOpened] closes the other rows. */
class SwipeOpenListener(
    private val adapter: ItemListAdapter,
    private val holder: BindingListAdapter.BindingViewHolder
) : SimpleSwipeListener() {

    override fun onStartOpen(layout: SwipeLayout?) {
        adapter.onSwipeOpened?.invoke(layout!!, holder.bindingAdapterPosition)
    }
}
