/*
 * Passes a click to the owner's clickListener with the holder's position at click time, and drops
 * the click while the item is locked.
 */
package app.ui.adapter

import android.view.View
import app.callbacks3.BindingListAdapter
import model.ContentHolder

class GuardedClickListener(
    val item: ContentHolder,
    val owner: ClickableItemDelegate,
    val holder: BindingListAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!item.locked) {
            owner.clickListener?.invoke(v!!, holder.position)
        }
    }
}
