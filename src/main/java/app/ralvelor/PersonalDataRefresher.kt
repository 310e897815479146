/*
 * Saves the gender picked in the dialog, then refreshes every gender-dependent part of
 * PersonalDataActivity before releasing the dialog.
 */
package app.ralvelor

import android.widget.TextView
import app.prefs.AppSettings
import app.picker.BaseDialogFragment
import app.picker.SelectionResult
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity

class PersonalDataRefresher(private val activity: PersonalDataActivity) : Function4<SelectionResult?, SelectionResult, SelectionResult, BaseDialogFragment, Unit> {

    override fun invoke(
        p1: SelectionResult?,
        p2: SelectionResult,
        p3: SelectionResult,
        p4: BaseDialogFragment
    ) {
        // Indexes 0, 1 and 2 are stored as they are; any other index, e.g. 3, stores 0.
        var genderValue = 0
        val index = p2.index
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    genderValue = 2
                }
            } else {
                genderValue = 1
            }
        } else {
            genderValue = 0
        }
        AppSettings.getInstance(activity).setGender(genderValue)
        (activity.binding?.dividerView as? TextView)?.apply {
            text = AppSettings.getInstance(activity).getGenderLabel()
        }
        activity.updateBirthdayText()
        val icon =  AppSettings.getInstance(activity).getGenderIcon()
        activity.binding?.iconView?.setImageResource(icon)
        activity.updateNameText()
        // The weight, target weight and height views are redrawn too, with true passed to both
        // weight syncs.
        activity.syncWeight(true)
        activity.syncTargetWeight(true)
        activity.updateHeightText()
        p4.releaseHandler()

    }
}
