/*
 * Fills resultHolder.items with the food rows for the search screen, then starts
 * FoodSearchVm.ListLoader on the main dispatcher. When included is true, each food in vm.foods
 * becomes a BadgeModel that carries its name, amount text, image and checked state. Either way the
 * list ends with one trailing row: a footer if it holds any items, or an empty-state row if it
 * holds none. The count includes items that were already in builder.items before the call, and
 * nothing is added when builder.items is null.
 */
package foodsearch

import android.text.SpannableString
import androidx.lifecycle.viewModelScope
import app.data.Food
import app.model.BadgeModel
import app.model.EmptyState
import app.model.FoodEntry
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FoodListBuilder(
    val viewModel: FoodSearchVm,
    val resultHolder: FoodEntry,
    val pendingItems: ArrayList<FoodEntry>
) : (Boolean) -> Unit {

    /**
     * When included is false, no food rows are built, and only the footer or empty-state row is
     * appended.
     */
    override fun invoke(included: Boolean) {
        val builder = resultHolder
        val vm = viewModel
        if (included) {
            val totalCount = vm.foods?.size ?: 0
            var index = 0
            for (food in vm.foods ?: emptyList()) {
                val itemModel = BadgeModel()
                itemModel.title = food.name
                itemModel.subtitle = food.name
                itemModel.spanText = SpannableString(food.displayName)

                // The checked flag comes from the current value of checkedFoods when the row is
                // built; it does not change later unless the list is rebuilt.
                itemModel.checked =
                    FoodSearchVm.checkedFoodAt(itemModel, vm.checkedFoods.value)
                // When no nutrient is found, the amount text is built from a default amount of
                // 1.0f.
                val nutrient = food.findNutrientByIndex(-1)
                itemModel.amountText =
                    food.describeAmount(nutrient?.amount ?: 1.0f, food.level)
                itemModel.kind = food.kind
                itemModel.imageUrl = food.imageUrl ?: ""
                itemModel.isFirst = index == 0
                // Only the first row shows a divider and the favourite label, and its showSubtitle
                // is turned off.
                if (index == 0) {

                    itemModel.showDivider = true
                    itemModel.showSubtitle = false
                    itemModel.subtitleText =
                        AppUtils.getStringById(R.string.description_food_favorite)

                }

                val level = food.level
                val nutrient2 = food.findNutrientByIndex(-1)
                food.getPortion(nutrient2?.amount ?: 1.0f, level)

                // With three foods, the row at index 2 is last; a single food is marked both first
                // and last.
                itemModel.isLast = index == totalCount - 1
                itemModel.progress = -1.0f
                itemModel.level = food.level
                itemModel.type = 0
                itemModel.selectable = false
                itemModel.enabled = false

                builder.items?.add(itemModel)
                index += 1
            }
        }

        // 判断列表长度
        val count = builder.items?.size ?: 0
        // If included is false but builder.items already holds two entries, count is 2 and a
        // footer is added, not the empty state.
        if (count > 0) {
            val item = BadgeModel()
            item.viewType = 1
            builder.items?.add(item)
        } else {
            // 空状态
            val item = BadgeModel()
            val emptyState = EmptyState()
            item.emptyState = emptyState
            item.viewType = 2
            emptyState.iconRes = R.drawable.ic_empty_food
            emptyState.message = AppUtils.getStringById(R.string.empty_no_records)
            builder.items?.add(item)
        }

        // The loader is launched only after every row above has been appended, and it gets
        // pendingItems with null as its third argument.
        vm.viewModelScope.launch(
            Dispatchers.Main,
            block = FoodSearchVm.ListLoader(vm, pendingItems, null)
        )
    }
}
