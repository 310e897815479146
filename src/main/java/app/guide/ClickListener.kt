/*
 * One click listener serves two screens and picks its action from opCode. Value 1 acts on a
 * SportDetailActivity, and any other value finishes a DrinkReminderActivity.
 */
package app.guide

import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkReminderActivity

class ClickListener(
    private val target: Any,
    private val opCode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (opCode) {
            // unreachable merged case (no caller constructs kind 0; needs app.guide.BaseSummaryFragment2, which nothing defines)
            // 0 -> (target as BaseSummaryFragment2).onControlCheckedChanged(2)
            1 -> {
                val sportDetailActivity = target as SportDetailActivity
                val sportDetailViewModel = sportDetailActivity.viewModel
                // With no view model, or no pending sync, postFinish(-1233, null) is called, which
                // does nothing when the view model is null. Only a pending sync opens the picker
                // instead.
                if (sportDetailViewModel == null || !sportDetailViewModel.isRecentSyncPending) {
                    sportDetailViewModel?.postFinish(-1233, null)
                } else {
                    sportDetailActivity.showPicker()
                }
            }
            else -> (target as DrinkReminderActivity).finish()
        }
    }
}
