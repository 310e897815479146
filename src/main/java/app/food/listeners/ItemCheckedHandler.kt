package app.food.listeners

import android.view.View
import app.data.Food
import items.ImageTextItem
import foodsearch.FoodSearchVm
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import app.common.ListUtils

/**
 * Handles item checked/unchecked events for multi-selection in FoodSearchActivity.
 * Afterwards the selected foods are rebuilt: an empty selection hides the header,
 * otherwise the selection list is shown.
 */
class ItemCheckedHandler(
    val activity: FoodSearchActivity
) : (View, Int, ImageTextItem?) -> Unit {

    override fun invoke(v: View, pos: Int, item: ImageTextItem?) {
        if (item != null) {
            val vm = activity.viewModel
            if (vm != null) {
                val listType = item.listType
                val pageIndex: Int
                val itemId: String? = item.itemId
                val foodId: String? = item.foodId
                val searchType: Int = vm.searchType

                if ((listType == searchType && vm.isSearchMode()) ||
                    (listType != searchType && !vm.isSearchMode())) {
                    // Compute page index based on the item's list type
                    pageIndex = when {
                        listType == 1 -> 0
                        listType == vm.recordType -> vm.recentTab
                        listType != vm.searchType -> vm.personalTab
                        else -> 0
                    }
                    vm.onItemChecked(itemId ?: "", pageIndex, foodId ?: "", false)
                } else {
                    // Remove from checked list directly
                    val checkedFoods = vm.checkedFoods
                    val currentList = checkedFoods.value as ArrayList<FoodSearchVm.CheckedFood>?
                    FoodSearchVm.removeCheckedById(foodId ?: "", currentList)
                    checkedFoods.value = checkedFoods.value
                    vm.refreshCheckedFlags()
                }
            }
        }

        // Build selected foods from current viewModel state
        val builtFoods = activity.viewModel?.buildSelectedFoods()
        if (ListUtils.isEmpty(builtFoods)) {
            activity.hideHeader()
        } else {
            activity.binding?.tabContent?.recyclerView?.setViewData(builtFoods)
        }
    }
}
