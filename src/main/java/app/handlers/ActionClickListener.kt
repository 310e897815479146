/*
 * Dispatches clicks by the action number fixed at construction. Each branch casts target to the
 * screen it serves and calls one method there, mostly with a constant index. Any action other than
 * 0 to 5 falls to the else branch, and a target of the wrong type makes the cast throw on click.
 */
package app.handlers

import android.view.View

import app.ralvelor.WeightUnitListener
import app.picker.UnitPickerDialog
import app.guide.FastingHomeFragment
import app.guide.GuideConcernsFragment
import app.guide.WorkScheduleFragment
import app.http.AppLogger
import app.model.NotificationType
import app.prefs.AppSettings
import app.ui.DelayedTask

import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

// Shared click listener; [action] selects which screen handles the click.
class ActionClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (action) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(11)

            1 -> (target as FastingHomeFragment).selectPosition(2)

            // This branch needs the clicked view, and a null view throws NullPointerException.
            2 -> (target as GuideConcernsFragment).toggleSelection(it!!, 2)

            3 -> (target as WorkScheduleFragment).selectItem(4)

            4 -> {
                val activity = target as RalveLorActivity
                val userUnit = AppSettings.getInstance(activity).weightUnit
                val listener = WeightUnitListener(activity)
                val dialog = UnitPickerDialog()
                dialog.unit = userUnit
                dialog.listener = listener
                // The picker starts on the saved weightUnit, with a WeightUnitListener for this
                // activity set as its listener.
                dialog.showDialog(activity.supportFragmentManager)
            }
            5 -> {
                val target = target as NotificationsActivity
                val midday = target.middayReminderSwitch
                // The midday switch is set to off without the event before permission is
                // requested. DelayedTask(target, 11) is passed along with the request.
                midday.setCheckedImmediatelyNoEvent(false)
                target.requestReminderPermission(
                    NotificationType.MIDDAY_REMINDER,
                    DelayedTask(target, 11)
                )
            }

            else -> {
                // The log call always runs, but saveSport runs only when viewModel is not null.
                AppLogger.log("", "", "msg", "LogPrinter", "tag")
                (target as CreateSportActivity).viewModel?.saveSport()
            }
        }
    }
}
