/*
 * Sheet action that resets the entry name to the picker's default label and then closes the sheet.
 */
package app.food.listeners

import android.view.View
import app.picker.BaseDialogFragment
import app.picker.BaseItemPickerFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import kotlin.Function2

class ResetStateClick(val activity: CreateModifyFoodActivity)
    : Function2<View?, BaseDialogFragment, Unit> {
    override fun invoke(p1: View?, sheet: BaseDialogFragment) {
        // If the view model is null, nothing is reset, but the sheet is still dismissed.
        activity.viewModel?.entryName?.value = BaseItemPickerFragment.defaultLabel
        sheet.dismissSheet()
    }
}
