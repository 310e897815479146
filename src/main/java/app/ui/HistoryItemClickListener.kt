package app.ui

import android.view.View
import app.data.MealItem

/** A tap on a day of the calorie intake chart selects it, or clears the selection when it was selected. */
class HistoryItemClickListener(private val item: MealItem, private val adapter: ProgressHistoryAdapter) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedTime = if (adapter.selectedTime == item.endTime) -1L else item.endTime
        // a day with nothing eaten is never selected
        if (item.extraAmount <= 0f) {
            adapter.selectedTime = -1L
        }
        adapter.notifyDataSetChanged()
    }
}
