package app.fasting.ui

import androidx.fragment.app.FragmentActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import app.picker.ChoiceDialogFragment
import app.prefs.FastingPlanManager

/**
 * Answers the two buttons of a ChoiceDialogFragment for QuickPlanProcessingAfterFragment. The
 * primary button opens that fragment's plan picker. The secondary button, only while the fragment
 * has a viewModel, sets the remind time to 0 through FastingPlanManager and then refreshes the end
 * text through the viewModel.
 */
class FastsDialogActionListener(
    private val activity: FragmentActivity,
    private val fragment: QuickPlanProcessingAfterFragment
) : ChoiceDialogFragment.ActionCallback {
    override fun onSecondaryClick() {
        fragment.viewModel?.let {
            FastingPlanManager.getInstance(activity).editRemindTime(activity, 0L)
            it.refreshEndText(activity)
        }
    }

    override fun onPrimaryClick() {
        QuickPlanProcessingAfterFragment.openPlanPicker(fragment)
    }
}
