package app.ui.adapter

import androidx.databinding.ViewDataBinding
import app.callbacks3.BindingListAdapter
import app.model.DayEntry
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * The day's food / sports list of the calories page (FastingProgressBinding4.itemsRecyclerView, variable 16): rows are
 * SelnoZoViewModel's DayEntry items (group headers of type 101..105 and the records under them), handed in by
 * BindableRecyclerView.setViewData. A tap on a header goes to [calendarClickListener], on a record to [viewClickListener];
 * [clearListener] takes a record to remove.
 */
class CaloriesController : BindingListAdapter<DayEntry, ViewDataBinding>() {
    var calendarClickListener: ((DayEntry) -> Unit)? = null
    var viewClickListener: ((DayEntry) -> Unit)? = null
    var clearListener: ((DayEntry) -> Unit)? = null

    override fun getLayoutRes(position: Int): Int = R.layout.item_calories_entry

    override fun bindItem(binding: ViewDataBinding?, item: DayEntry, holder: BindingViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            if (item.type >= 101) calendarClickListener?.invoke(item) else viewClickListener?.invoke(item)
        }
    }
}
