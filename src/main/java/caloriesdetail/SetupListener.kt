package caloriesdetail

import app.model.DayEntry
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity

/** Calories page list: a record cleared; the view model deletes it. */
class SetupListener(private val activity: CaloriesDetailActivity) : (DayEntry) -> Unit {
    override fun invoke(entry: DayEntry) {
        activity.viewModel?.deleteItem(entry)
    }
}
