/*
 * Click handler for sport search results. For the clicked entry of item's list, it posts the
 * entry's message if there is one. Otherwise it opens SportDetailActivity with the entry's name,
 * 0L, its typeId or -1, and the view model's sportId. The search field's keyboard is hidden
 * afterwards, whether or not anything else ran.
 */
package app.sports.ui

import android.text.TextUtils
import android.view.View
import app.databinding.SportsSearchBinding
import foodsearch.SportSearchViewModel
import app.model.DataItem
import app.model.DayViewModel
import app.util2.hideKeyboard
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity

class SportSearchItemClickListener(val activity: SportsSearchActivity) :
    Function3<View, Int, DayViewModel?, Unit> {
    private fun run(view: View, i: Int, item: DayViewModel?) {
        val viewModel: SportSearchViewModel? = activity.viewModel as SportSearchViewModel?
        if (viewModel != null && item != null) {
            // A null list gives a null dataItem, which leads to the detail branch with empty name
            // and -1. An index past the list's end throws.
            val dataItem: DataItem? = item.getItems()?.get(i)
            if (!TextUtils.isEmpty(dataItem?.message)) {
                // dataItem is non-null here, because TextUtils.isEmpty treats a null message as
                // empty.
                viewModel.postMessage(if (dataItem == null) "" else dataItem.message ?: "")
            } else {
                val string = if (dataItem == null) "" else dataItem.name
                val value = if (dataItem != null) {
                    // -1 stands for an entry without a type id, for example when hasTypeId is
                    // false.
                    if (dataItem.hasTypeId) dataItem.typeId else -1
                } else -1
                SportDetailActivity.SportDetailLauncher.start(
                    activity,
                    string ?: "",
                    0L,
                    value,
                    viewModel.sportId
                )
            }
        }
        // Runs even when viewModel or item was null.
        val searchField = (activity.binding as SportsSearchBinding?)?.searchField
        if (searchField != null) {
            searchField.hideKeyboard()
        }
    }

    override fun invoke(view: View, index: Int, item: DayViewModel?) {
        run(view, index, item)
    }
}
