/*
 * Handles a selection inside a search result group. It reads the entry at index itemType from
 * item's list. When item.type is 3 it re-runs the keyword search; otherwise it calls
 * viewModel.reload with position i and the entry's itemId. A null item, list, entry or view model
 * ends it early with no effect.
 */
package app.sports.ui

import android.text.TextUtils
import android.view.View
import app.foodmodel.SearchSportsList
import app.foodmodel.SportsModel
import foodsearch.SearchResultCallback
import foodsearch.SportSearchViewModel
import app.model.DataItem
import app.model.DayViewModel
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

class SportSearchSelectionHandler(val activity: SportsSearchActivity) :
    Function4<View, Int, Int, DayViewModel?, Unit> {
    private fun run(view: View, i: Int, itemType: Int, item: DayViewModel?) {
        // 检查 item 是否为 null
        if (item == null) {
            return
        }

        // 获取 ArrayList<DataItem> 类型的集合
        val list: ArrayList<DataItem> = item.getItems() ?: return

        // itemType is the list index here; an index out of range throws.
        val value: DataItem = list[itemType] ?: return

        val selectedItemId = value.itemId

        val viewModel = activity.viewModel as SportSearchViewModel? ?: return

        // Type 3 restarts the keyword search, other types reload the selected item
        if (item.type == 3) {
            // A null keyword becomes "", so type 3 with no keyword does nothing.
            val searchKeyword: String = viewModel.searchKeyword.value ?: ""

            if (!TextUtils.isEmpty(searchKeyword)) {
                val cached =
                    (viewModel.sportSource.value as SportsModel<*>).getCached(searchKeyword) as ArrayList<*>?
                val count = cached?.size ?: 0
                // The source depends on the cache. For example, 5 cached results pick
                // sourceWithResults, while an uncached keyword (count 0) picks sourceNoResults.
                val source = if (count > 0) viewModel.sourceWithResults else viewModel.sourceNoResults

                val sportsModel = viewModel.sportSource.value as SportsModel<*>
                // The same count is passed to both the callback and SearchSportsList.
                val resultCallback = SearchResultCallback(viewModel, searchKeyword, count)

                sportsModel.load(
                    resultCallback,
                    SearchSportsList(searchKeyword, sportsModel, count, source, null)
                )
            }
        } else {
            // reload gets the outer position i, not the list index itemType.
            viewModel.reload(i, selectedItemId, false)
        }
    }

    override fun invoke(view: View, position: Int, index: Int, item: DayViewModel?) {
        run(view, position, index, item)
    }
}
