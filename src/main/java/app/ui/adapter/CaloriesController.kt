package app.ui.adapter

import androidx.databinding.ViewDataBinding
import app.callbacks3.BindingListAdapter
import app.databinding.SwipeItemBinding5
import app.model.DayEntry
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The day's food / sports list of the calories page (FastingProgressBinding4.itemsRecyclerView, variable 16): rows are
 * SelnoZoViewModel's DayEntry items (group headers of type 101..105 and the records under them), handed in by
 * BindableRecyclerView.setViewData. A tap on a header goes to [calendarClickListener], on a record to [viewClickListener];
 * [clearListener] takes a record to remove (the swipe row's clear action).
 */
class CaloriesController : BindingListAdapter<DayEntry, ViewDataBinding>() {
    var calendarClickListener: ((DayEntry) -> Unit)? = null
    var viewClickListener: ((DayEntry) -> Unit)? = null
    var clearListener: ((DayEntry) -> Unit)? = null

    // headers get the expandable stat row (StatCardBinding), records the swipe row (SwipeItemBinding6)
    override fun getItemViewType(position: Int): Int =
        if ((getItem(position)?.type ?: 0) >= 101) R.layout.item_calories_header else R.layout.item_calories_entry

    override fun getLayoutRes(position: Int): Int = position

    override fun bindItem(binding: ViewDataBinding?, item: DayEntry, holder: BindingViewHolder, position: Int) {
        (binding as? SwipeItemBinding5)?.frameLayout?.setOnClickListener { clearListener?.invoke(item) }
        holder.itemView.setOnClickListener {
            if (item.type >= 101) calendarClickListener?.invoke(item) else viewClickListener?.invoke(item)
        }
    }
}
