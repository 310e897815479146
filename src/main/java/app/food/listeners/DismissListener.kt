package app.food.listeners

import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/**
 * The food search page's delete confirmation closed (ViewClickRouterExtra kind 3): the page's show-dialog flag
 * (FoodSearchVm.loadingFlag, which DeleteFoodConfirmHandler sets) goes back to false.
 */
class DismissListener(val activity: FoodSearchActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.viewModel?.loadingFlag?.value = false
    }
}
