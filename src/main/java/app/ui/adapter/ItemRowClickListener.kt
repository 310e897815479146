package app.ui.adapter

import android.view.View
import app.databinding.SwipeItemBinding3

/** The row's swipe action: closes the row, and once it has closed [SwipeEventListener] runs the action. */
class ItemRowClickListener(
    private val binding: SwipeItemBinding3,
    private val adapter: ItemListAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.swipeLayout.addSwipeListener(SwipeEventListener(binding, adapter, v, position))
        binding.swipeLayout.close()
    }
}
