package app.food.listeners

import app.foodmodel.CommodityFoodDetailTask
import app.foodmodel.FoodModelHolder
import app.data.Food
import ui.scan.FoodDetailResponseCallback
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/**
 * What a page does with a scanned barcode, by [kind]; 3: the food search page asks the server for the food
 * behind the code (CommodityFoodDetailTask), stores it and opens its detail page for the chosen meal and day.
 */
class ScanCallback(private val target: Any, private val kind: Int) : (String?) -> Unit {
    override fun invoke(barcode: String?) {
        when (kind) {
            3 -> {
                val activity = target as FoodSearchActivity
                val viewModel = activity.viewModel ?: return
                if (barcode.isNullOrEmpty()) return
                // the detail page counts meals from 0, the search page from 1
                val mealIndex = when (viewModel.curMealIndex) {
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    else -> 0
                }
                @Suppress("UNCHECKED_CAST")
                val holder = viewModel.getListRepo() as FoodModelHolder<Food>
                holder.launch(
                    FoodDetailResponseCallback(activity, barcode, holder, mealIndex, viewModel.dayTime),
                    CommodityFoodDetailTask(holder, barcode, null)
                )
            }
            else -> throw IllegalArgumentException("ScanCallback has no kind $kind")
        }
    }
}
