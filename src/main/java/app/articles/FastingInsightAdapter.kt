package app.articles

import app.fasting.FastingInsightItem
import app.callbacks3.BindingListAdapter as BindingAdapter
import app.callbacks3.BaseAdapter as BindingListAdapter
import app.databinding.ItemHeaderBinding3
import app.util2.setDebouncedClickListener as setClickListener
import foodsearch.MultiActionHandler
import androidx.databinding.ViewDataBinding

class FastingInsightAdapter(val callback: MultiActionHandler) :
		BindingListAdapter<FastingInsightItem>() {
	override fun bindItem(binding: ViewDataBinding?, item: FastingInsightItem, holder: BindingAdapter.BindingViewHolder, position: Int) {
		when (binding) {
			is ItemHeaderBinding3 -> {
				binding.rootContainer.setClickListener { callback.invoke(item) }
			}
		}
	}

	override fun getLayoutRes(position: Int): Int = 2131558560
}
