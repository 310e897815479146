/*
 * Runs one of six actions on click, chosen by the fixed kind, casting target to the type each kind
 * needs. The actions are a notification preview, closing the explore list, a fasting-home or
 * work-schedule selection, and toggling a concerns option with the clicked view. Kind 5 and any
 * unlisted kind run the evening reminder permission flow.
 */
package app.handlers

import android.view.View
import app.callbacks4.ClickActionHandler
import app.model.NotificationType
import app.guide.FastingHomeFragment
import app.guide.GuideConcernsFragment
import app.guide.WorkScheduleFragment
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity

// Click listener shared by several screens; kind selects the action.
class NotificationsClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(9)
            1 -> (target as ExploreViewAllActivity).finish()
            2 -> (target as FastingHomeFragment).selectPosition(0)
            3 -> (target as GuideConcernsFragment).toggleSelection(v!!, 0)
            4 -> (target as WorkScheduleFragment).selectItem(2)
            else -> {
                val activity = target as NotificationsActivity
                activity.eveningReminderSwitch.setCheckedImmediatelyNoEvent(false)
                // The evening switch is set off without an event before the request, and the
                // result is passed to ClickActionHandler with kind 8.
                activity.requestReminderPermission(NotificationType.START_FASTING) { ClickActionHandler(activity, 8)(it) }
            }
        }
    }
}
