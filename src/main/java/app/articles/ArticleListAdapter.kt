/*
 * Config entries are shown in a card-text layout, and each row reports debounced taps on its root
 * view to the callback, whose return value is ignored.
 */
package app.articles

import app.callbacks3.BindingListAdapter
import app.callbacks3.BaseAdapter
import app.data.ConfigEntry
import app.databinding.CardTextBinding
import app.util2.setDebouncedClickListener as setClickListener
import androidx.databinding.ViewDataBinding

class ArticleListAdapter(val clickListener: (ConfigEntry) -> Any?) :
		BaseAdapter<ConfigEntry>() {
	override fun bindItem(binding: ViewDataBinding?, item: ConfigEntry, holder: BindingListAdapter.BindingViewHolder, position: Int) {
		when(binding) {
			is CardTextBinding -> {
				binding.root.setClickListener { clickListener.invoke(item) }
			}
		}
	}

	/**
	 * The same layout id is returned for every position.
	 */
	override fun getLayoutRes(position: Int): Int = 2131558564
}
