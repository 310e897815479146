/*
 * Closes the current sheet and opens the size selection list, with the entry's current name
 * already selected.
 */
package app.food.listeners

import android.view.View
import app.picker.BaseDialogFragment
import app.picker.SelectionListFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlin.Function2

class SaveFoodClick(val activity: CreateModifyFoodActivity)
    : Function2<View?, BaseDialogFragment, Unit> {
    override fun invoke(p1: View?, sheet: BaseDialogFragment) {
        // The first sheet is dismissed before the second one is shown.
        sheet.dismissSheet()
        (activity.sizeLazy.value as SelectionListFragment).selectByKey(
            activity.viewModel?.let { it.entryName.value ?: "" }
        )
        (activity.sizeLazy.value as SelectionListFragment).show(
            activity.supportFragmentManager
        )
    }
}
