/*
 * Routes a click on one row of a food list by the clicked entry's view type. The entry is fetched
 * from entryHolder.items at itemIndex. Kind 1 opens the header overlay, and kind 2 is ignored.
 * Every other kind either hands the entry's raw name to the view model, or stores a matching food
 * and opens the detail page with arguments derived from the entry. For those other kinds, tracking
 * follows only on page 0.
 */
package app.food.listeners

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import app.callbacks3.ScopedDataStore
import ui.dialog.SwitchClickListener
import app.model.FoodEntry
import app.foodmodel.insertFoodIfNotServer
import app.foodmodel.insertPresetFoodIfNeed
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import app.fasting.location.ActionClickListener
import app.fasting.location.IndexedClickListener
import app.picker.ActivityClickListener
import app.picker.MultiClickListener
import app.text.StringDecoder
import app.util2.AppUtils
import app.util2.hideKeyboard

/**
 * Handles clicks on food items in FoodSearchActivity, by the kind of the clicked item:
 * - Kind 1: hides the keyboard and shows the header overlay with its click listeners
 * - Kind 2: nothing
 * - Any other kind: applies the item's raw name, or opens the food detail page;
 *   clicks on the first page are tracked afterwards
 */
class FoodItemClickHandler(
    val activity: FoodSearchActivity
) : (View, Int, Int, FoodEntry?) -> Unit {

    override fun invoke(view: View, itemIndex: Int, pageIndex: Int, entryHolder: FoodEntry?) {
        // A null holder or item list leaves entry null, so kind is null and the click falls into
        // the else branch.
        val entry = entryHolder?.items?.get(itemIndex)
        val kind = entry?.viewType
        val act = activity
        when (kind) {
            1 -> {
                // Hide the keyboard and show the header overlay
                val inputView = act.binding?.searchInput
                inputView?.let { it.hideKeyboard() }
                val b = act.binding?.tabHeader
                b?.frame?.setOnClickListener(MultiClickListener(act, 4))
                // Visibility 0 is View.VISIBLE, so the overlay frame is shown before its container
                // starts the slide-in animation.
                b?.frame?.visibility = 0
                b?.itemContainer?.startAnimation(act.slideInAnim.value as Animation)
                b?.badgeImage?.setOnClickListener(ActivityClickListener(act, 4))
                b?.endIndicator?.setOnClickListener(SwitchClickListener(act, 3))
                b?.topDivider?.setOnClickListener(IndexedClickListener(act, 4))
                b?.background?.setOnClickListener(ActionClickListener(act, 3))
            }
            2 -> {
                // Nothing to do for this kind
            }
            else -> {
                val vm = act.viewModel
                if (vm != null) {
                    // This is the same item as entry, looked up again; a non-empty rawName wins
                    // and skips the detail page entirely.
                    val searchEntry = entryHolder?.items?.get(itemIndex)
                    val isEmpty = TextUtils.isEmpty(searchEntry?.rawName)
                    if (!isEmpty) {
                        val rawName = searchEntry?.rawName ?: ""
                        vm.applyName(rawName)
                    } else {
                        // Finds the first food in the search-type list whose name equals the
                        // entry's itemId; with no list or no match, nothing is stored.
                        val foods = vm.getFoodListByType(vm.searchType)
                        val entryName = searchEntry?.itemId
                        foods?.firstOrNull { it.name == entryName }?.also { matched ->
                            if (matched.servingCount == 1) {
                                val repo = vm.getListRepo()
                                ScopedDataStore.launch(null) { insertFoodIfNotServer(repo, matched) }
                                // The preset insert is added only when status is not 1, with the
                                // single match wrapped in a new list.
                                if (matched.status != 1) {
                                    val repo2 = vm.getListRepo()
                                    val arg = arrayListOf(matched)
                                    ScopedDataStore.launch(null) { insertPresetFoodIfNeed(arg, repo2) }
                                }
                            }
                        }

                        val serverType = searchEntry?.source
                        // source 0 gives apiType 0, source 3 or 4 gives 2, and any other source,
                        // including null, gives 1; for example source 2 gives 1.
                        val apiType = if (serverType == 0) 0 else if (serverType == 3 || serverType == 4) 2 else 1

                        // apiType 1 sends foodId as the id, while apiTypes 0 and 2 send itemId.
                        val idOrName = if (apiType != 1) searchEntry?.itemId else searchEntry?.foodId

                        // Missing entries or fields default to portion -1 and amount -1.0f.
                        val portionIndex = searchEntry?.portionIndex ?: -1
                        val amount = searchEntry?.amount ?: -1.0f
                        val mealPos = vm.curMealIndex
                        // Meals 1 to 4 map to indexes 0 to 3, and any other value also gives 0;
                        // for example curMealIndex 3 gives 2, and 7 gives 0.
                        val mealPosIndex = when (mealPos) {
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 3
                            else -> 0
                        }
                        val logType = vm.dayTime
                        val idStr = idOrName ?: ""

                        // singlePick check: compare a fixed label with the list title
                        val addedTo = AppUtils.AppHelper.getStringById(2131887485)
                        val itemName = entryHolder?.title ?: ""
                        // hasEditInputNum is true only when the holder's title equals that
                        // resource string exactly; a null holder gives an empty title.
                        val isSinglePick = TextUtils.equals(addedTo, itemName)

                        val pageArgs = FoodDetailActivity.PageArgs(portionIndex, amount, apiType, mealPosIndex, dayTime = logType, foodId = idStr.toString(), hasEditInputNum = isSinglePick)
                        val intent = Intent(act, FoodDetailActivity::class.java)
                        intent.putExtra(StringDecoder.decode("", ""), pageArgs)
                        // Request code 2 keeps this result apart from the request code 1 that
                        // ItemMenuActionHandler uses for CreateModifyFoodActivity.
                        act.startActivityForResult(intent, 2)
                    }
                }

                // This runs for every kind other than 1 and 2, even when the view model is null or
                // only a name was applied.
                if (pageIndex == 0) {
                    act.trackSearchClick(itemIndex, pageIndex, false)
                }
            }
        }
    }
}
