package app.food.listeners

import foodsearch.FoodSearchVm
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/**
 * The food search page's delete confirmation (ViewClickRouterExtra kind 3): OK deletes the row the dialog asks
 * about, as the sports search page's SportsSearchCallback does for its rows.
 */
class ConfirmClickListener(
    val activity: FoodSearchActivity,
    val content: FoodSearchVm.DelDialogContent,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel?.confirmDelete(content)
    }
}
