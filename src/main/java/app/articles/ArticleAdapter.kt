/*
 * Binds config entries to a single-text row layout and forwards a debounced tap on the row's root
 * view to the constructor callback with that entry.
 */
package app.articles

import app.callbacks3.BindingListAdapter
import app.callbacks3.BaseAdapter
import app.data.ConfigEntry
import app.databinding.SingleTextBinding
import app.util2.setDebouncedClickListener as setClickListener
import androidx.databinding.ViewDataBinding

class ArticleAdapter(val clickListener: (ConfigEntry) -> Unit) :
		BaseAdapter<ConfigEntry>() {

	override fun getLayoutRes(position: Int): Int {
		return 2131558561
	}

	override fun bindItem(binding: ViewDataBinding?, item: ConfigEntry, holder: BindingListAdapter.BindingViewHolder, position: Int) {
		if(binding is SingleTextBinding) {
			// Rows whose binding is not a SingleTextBinding get no click handler.
			binding.root.setClickListener { clickListener.invoke(item) }
		}
	}
}
