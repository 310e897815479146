package caloriesdetail

import app.model.DayEntry
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity

/** Calories page list: a food or sports record tapped; the view model opens its detail page. */
class SearchResultListener(private val activity: CaloriesDetailActivity) : (DayEntry) -> Unit {
    override fun invoke(entry: DayEntry) {
        activity.viewModel?.onItemClick(activity, entry)
    }
}
