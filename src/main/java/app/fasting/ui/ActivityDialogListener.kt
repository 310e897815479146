/*
 * Answers the two buttons of a choice dialog on the custom plan page. The primary button reopens
 * the page's fast dialog. The secondary button sets the plan's remind time to 0 and refreshes the
 * summary's end text.
 */
package app.fasting.ui

import androidx.fragment.app.FragmentActivity
import app.prefs.FastingPlanManager
import app.picker.ChoiceDialogFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import app.fasting.viewmodel2.FastingSummaryViewModel

class ActivityDialogListener(private val activity: FragmentActivity, private val page: CustomPlanProcessingAfterFragment) : ChoiceDialogFragment.ActionCallback {
    override fun onPrimaryClick() {
        this.page.showFastDialog()
    }

    override fun onSecondaryClick() {
        // Without a view model the secondary button does nothing, not even the remind-time change.
        val summaryViewModel = this.page.viewModel as FastingSummaryViewModel?
        if (summaryViewModel != null) {
            val context = this.activity
            FastingPlanManager.Companion.getInstance(context).editRemindTime(context, 0L)
            summaryViewModel.refreshEndText(context)
        }
    }
}
