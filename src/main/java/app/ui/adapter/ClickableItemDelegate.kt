/*
 * Binds every item to the one layout given by viewType. It makes each bound row's root view
 * clickable through a GuardedClickListener built from the item, this adapter and the holder.
 * Callers set clickListener.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import app.callbacks3.BindingListAdapter
import model.ContentHolder
import app.picker.ValueChangeHandler

class ClickableItemDelegate(val viewType: Int) :
    BindingListAdapter<ContentHolder, ViewDataBinding>() {
    var clickListener: ValueChangeHandler? = null

    override fun getLayoutRes(position: Int) = viewType

    override fun bindItem(
        binding: ViewDataBinding?,
        item: ContentHolder,
        holder: BindingListAdapter.BindingViewHolder,
        position: Int
    ) {
        binding?.root?.setOnClickListener(GuardedClickListener(item, this, holder))
    }
}
