package app.food.listeners

import android.view.View
import android.widget.EditText
import app.model.FoodEntry
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity

/**
 * Reloads data for FoodSearchActivity: in search mode the current search text
 * is searched again, otherwise the page at the given position is reloaded
 * from local data.
 */
class SearchInputHandler(
    val activity: FoodSearchActivity,
    val searchEditText: EditText?
) : (View, Int, FoodEntry?) -> Unit {

    override fun invoke(v: View, pos: Int, entry: FoodEntry?) {
        val vm = activity.viewModel
        if (vm != null) {
            val text = searchEditText?.text?.toString()
            if (vm.isSearchMode()) {
                vm.searchFood(text)
            } else {
                vm.fetchPageDataFromLocal(pos, false)
            }
        }
    }
}
