package app.articles

import app.callbacks3.BindingListAdapter as BindingAdapter
import app.callbacks3.BaseAdapter as BindingListAdapter
import app.data.ConfigEntry
import app.databinding.CardTextBinding
import app.util2.setDebouncedClickListener as setClickListener
import androidx.databinding.ViewDataBinding

class ArticleListAdapter(val clickListener: (ConfigEntry) -> Any?) :
		BindingListAdapter<ConfigEntry>() {
	override fun bindItem(binding: ViewDataBinding?, item: ConfigEntry, holder: BindingAdapter.BindingViewHolder, position: Int) {
		when(binding) {
			is CardTextBinding -> {
				binding.root.setClickListener { clickListener.invoke(item) }
			}
		}
	}

	override fun getLayoutRes(position: Int): Int = 2131558564
}
