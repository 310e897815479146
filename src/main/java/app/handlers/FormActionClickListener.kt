/*
 * Dispatches clicks by the action number fixed at construction, casting target to the screen each
 * branch serves. Any action above 4 logs and then saves the sport being created.
 */
package app.handlers

import android.view.View

import app.picker.WeightInputDialog2
import app.guide.FastingHomeFragment
import app.guide.GuideConcernsFragment
import app.http.AppLogger
import app.model.NotificationType
import app.ui.UiActionHandler

import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

// Shared click listener; [action] selects which screen handles the click.
class FormActionClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (action) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(12)

            1 -> {
                val dialog = target as WeightInputDialog2
                dialog.hideKeyboard(dialog.inputField)
            }

            2 -> (target as FastingHomeFragment).selectPosition(3)

            3 -> (target as GuideConcernsFragment).toggleSelection(it!!, 3)

            4 -> {
                val target = target as NotificationsActivity
                val aft = target.afternoonReminderSwitch
                aft.setCheckedImmediatelyNoEvent(false)
                // The afternoon switch is set to off without the event, and
                // UiActionHandler(target, 10) is passed with the permission request.
                target.requestReminderPermission(
                    NotificationType.AFTERNOON_REMINDER,
                    UiActionHandler(target, 10)
                )
            }

            else -> {
                // saveSport is skipped when viewModel is null.
                AppLogger.log("", "", "msg", "LogPrinter", "tag")
                (target as CreateSportActivity).viewModel?.saveSport()
            }
        }
    }
}
