/*
 * Passes a FoodItemAdapter row click to onItemClick with the holder's position and item at click
 * time, so the position stays right after rows move.
 */
package app.ui.adapter

import android.view.View
import app.callbacks3.BindingListAdapter

class ItemClickListener3(
    val holder: BindingListAdapter.BindingViewHolder,
    val adapter: FoodItemAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val position = holder.position
        adapter.onItemClick?.invoke(view!!, position, adapter.getItem(position))
    }
}
