/*
 * Applies a path chosen in a selection sheet to the food being edited and then closes the sheet.
 */
package app.food.listeners

import android.text.TextUtils
import app.picker.SelectionListFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

class IconPathCallback(val activity: CreateModifyFoodActivity,
                       val sheet: SelectionListFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        val viewModel = activity.viewModel
        if (viewModel != null) {
            if (!TextUtils.isEmpty(p1)) {
                viewModel.onNameChanged(p1)
            }
        }
        // The sheet is dismissed even when there is no view model or the path is empty.
        sheet.dismissSheet()
    }
}
