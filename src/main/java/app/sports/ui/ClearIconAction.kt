/*
 * Click action that resets sportType to BaseItemPickerFragment.defaultKey when the view model
 * exists.
 */
package app.sports.ui

import android.view.View
import app.picker.BaseDialogFragment
import app.picker.BaseItemPickerFragment
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

class ClearIconAction(
    val activity: CreateSportActivity
) : Function2<View, BaseDialogFragment, Unit> {
    override fun invoke(view: View, dialog: BaseDialogFragment) {
        view.let {
            val viewModel = activity.viewModel
            if (null != viewModel) {
                viewModel.sportType.setValue(BaseItemPickerFragment.defaultKey)
            }
            // Called even when viewModel is null, so the dialog is always released.
            dialog.releaseHandler()
        }
    }
}
