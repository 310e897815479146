/*
 * Callback from the preset icon list. A non-empty path is stored as the view model's sportType.
 * The sheet's handler is released in every case, even for an empty path or a missing view model.
 */
package app.sports.ui

import android.text.TextUtils
import app.picker.BaseItemPickerFragment as PresetListFragment
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

class IconPathSelectedAction(
    val activity: CreateSportActivity,
    val sheet: PresetListFragment
) : Function1<String, Unit> {
    private fun run(iconPath: String) {
        val viewModel = activity.viewModel
        if (null != viewModel) {
            if (!TextUtils.isEmpty(iconPath)) {
                viewModel.sportType.setValue(iconPath)
            }
        }
        sheet.releaseHandler()
    }

    override fun invoke(p1: String) {
        run(p1)
    }
}
