/*
 * Base adapter for a RecyclerView whose rows are inflated with data binding and filled from an
 * optional item list. onCreateViewHolder inflates the layout that getLayoutRes picks, and
 * bindHolder then reads the row's binding from a view tag. It sets the item as a binding variable,
 * lets the subclass finish in bindItem, and flushes the bindings.
 */
package app.callbacks3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<M, B : ViewDataBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<M>? = null

    class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract fun bindItem(binding: B?, item: M, holder: BindingViewHolder, position: Int)

    abstract fun getLayoutRes(position: Int): Int

    /**
     * Returns null when items is unset or i is out of range, for example i = 3 on a three-item
     * list.
     */
    fun getItem(i: Int): M? {
        val list = this.items
        if (list != null && list.indices.contains(i)) {
            return this.items!![i]
        }
        return null
    }

    override fun getItemCount(): Int {
        val list = this.items
        // An unset list counts as empty, so no rows are shown.
        if (list == null) {
            return 0
        }
        return list.size
    }

    override // androidx.recyclerview.widget.RecyclerView.Adapter
    fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindHolder(viewHolder as BindingViewHolder, i)
    }

    final override // androidx.recyclerview.widget.RecyclerView.Adapter
    fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Here getLayoutRes receives the view type, not an adapter position.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.getContext()), getLayoutRes(i), viewGroup, false)!!
        return BindingViewHolder(binding.root)
    }

    open fun setItems(list: List<M>?) {
        this.items = list
    }

    open fun bindHolder(bindingViewHolder: BindingViewHolder, i: Int) {
        val viewDataBinding = (if (bindingViewHolder.itemView != null) bindingViewHolder.itemView.getTag(2131362562) else null) as ViewDataBinding?
        val item = this.items!![i]
        viewDataBinding?.setVariable(15, item)
        bindItem(viewDataBinding as B?, item, bindingViewHolder, i)
        // Runs the bindings at once, so the row shows the new item on this frame.
        viewDataBinding?.executePendingBindings()
    }
}
