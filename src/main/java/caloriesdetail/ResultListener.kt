package caloriesdetail

import app.model.DayEntry
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity

/** Calories page list: a group header tapped; the view model folds or unfolds the group. */
class ResultListener(private val activity: CaloriesDetailActivity) : (DayEntry) -> Unit {
    override fun invoke(entry: DayEntry) {
        activity.viewModel?.onItemClick(activity, entry)
    }
}
