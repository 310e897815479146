/*
 * Lets list data be pushed into whichever of two adapter kinds the RecyclerView currently holds,
 * through one untyped setter.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter

class BindableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    fun setViewData(data: Any?) {
        val adapter = this.adapter
        if (adapter is BindingListAdapter<*, *>) {
            @Suppress("UNCHECKED_CAST")
            adapter as BindingListAdapter<Any?, *>
            // For a BindingListAdapter, anything that is not a non-null List clears its items.
            if (data != null && data is List<*>) {
                adapter.setItems(data)
                adapter.notifyDataSetChanged()
            } else adapter.setItems(null)
        } else if (adapter is BaseAdapter<*>) {
            @Suppress("UNCHECKED_CAST")
            adapter as BaseAdapter<Any?>
            // For a BaseAdapter, `as?` turns non-list data into null instead of throwing.
            adapter.setItems(data as? List<Any?>)
            adapter.notifyDataSetChanged()
        }
    }
}
