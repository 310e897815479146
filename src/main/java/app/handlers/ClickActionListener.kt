/*
 * Routes View clicks to one of six screen actions selected by kind, casting target to the screen
 * that owns the action. It returns nothing, so every branch works purely by side effect:
 * previewing a notification, closing a dialog, switching calendar or diet state, selecting a
 * streak position, or opening settings. The clicked view is never read.
 */
package app.handlers

import android.content.Intent
import android.view.View
import app.flow.HomeDailyFragment
import app.guide.DietSelectionFragment
import app.guide.StreakChallengeFragment
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import app.tracking.TrackingSource
import app.picker.FastingDialogFragment
import app.fasting.viewmodel.GuideListViewModel

class ClickActionListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as NotificationDebugActivity).showNotificationPreview(2)
                return
            }
            1 -> {
                val dialog = target as FastingDialogFragment
                // The dialog's handler is released before the listener is told to dismiss; with no
                // listener, only the release happens.
                dialog.releaseHandler()
                val listener = dialog.listener
                listener?.dismiss()
                return
            }
            2 -> {
                val fragment = target as HomeDailyFragment
                fragment.setCalendarType(TrackingSource.CALENDAR)
                fragment.setFastingDetailsVisible(false)
                return
            }
            3 -> {
                val fragment = target as DietSelectionFragment
                // The diet type for index 1 is applied only when the fragment has a
                // GuideListViewModel and fromIndex returns a non-null type.
                val source = fragment.viewModel as GuideListViewModel?
                if (source != null) {
                    val selectedType = GuideListViewModel.fromIndex(1)
                    if (selectedType != null) {
                        fragment.setDietType(selectedType)
                    }
                }
                return
            }
            4 -> {
                val fragment = target as StreakChallengeFragment
                fragment.selectPosition(1)
                return
            }
            else -> {
                val fragment = target as MineFragment
                val ctx = fragment.requireContext()
                // Any kind other than 0..4 opens SettingActivity from the MineFragment's context;
                // requireContext throws if the fragment is not attached.
                ctx.startActivity(Intent(ctx, SettingActivity::class.java))
                return
            }
        }
    }
}
