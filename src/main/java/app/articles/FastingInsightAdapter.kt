/*
 * Shows fasting insight items in a header-style layout and passes the tapped item to the
 * MultiActionHandler through a debounced listener on the root container.
 */
package app.articles

import app.fasting.FastingInsightItem
import app.callbacks3.BindingListAdapter
import app.callbacks3.BaseAdapter
import app.databinding.ItemHeaderBinding3
import app.util2.setDebouncedClickListener as setClickListener
import foodsearch.MultiActionHandler
import androidx.databinding.ViewDataBinding

class FastingInsightAdapter(val callback: MultiActionHandler) :
		BaseAdapter<FastingInsightItem>() {
	override fun bindItem(binding: ViewDataBinding?, item: FastingInsightItem, holder: BindingListAdapter.BindingViewHolder, position: Int) {
		// Other binding types are left without a click handler.
		when (binding) {
			is ItemHeaderBinding3 -> {
				binding.rootContainer.setClickListener { callback.invoke(item) }
			}
		}
	}

	override fun getLayoutRes(position: Int): Int = 2131558560
}
