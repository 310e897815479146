/*
 * Runs one of seven actions on click, chosen by the fixed kind, casting target to the type each
 * kind needs. Kind 1 confirms the date-time picker and kind 2 reveals the food editor's note
 * panel. Any kind from 6 up, or below 0, switches off the night reminder and requests reminder
 * permission.
 */
package app.handlers

import android.view.View
import app.model.NotificationType
import app.guide.FastingHomeFragment
import app.guide.GuideConcernsFragment
import app.guide.WorkScheduleFragment
import app.picker.DateTimePickerFragment2
import app.guard.IntegrityGuard
import app.integrity.SignatureGuard
import app.ui.DispatchFunction1
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity

// Click listener shared by several screens; kind selects the action.
class CreateFoodClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(10)
            1 -> {
                val picker = target as DateTimePickerFragment2
                picker.dismiss()
                // The picker is dismissed first, and the confirmed selection is built from the
                // clicked view's context, so v must not be null.
                picker.onConfirm?.invoke(picker.buildSelection(v!!.context))
            }
            2 -> {
                val activity = target as CreateModifyFoodActivity
                val current = activity.binding?.noteLayout
                // Visibility is checked before and again after the two guard calls. The panel is
                // animated, the note layout shown and the keyboard opened only if the layout is
                // still absent or not visible after them.
                if (current == null || current.visibility != View.VISIBLE) {
                    IntegrityGuard.verifyIntegrity(activity)
                    SignatureGuard.verifySignature(activity)
                    val noteLayout = activity.binding?.noteLayout
                    if (noteLayout == null || noteLayout.visibility != View.VISIBLE) {
                        activity.binding?.panelContent?.startAnimation(activity.showAnimation)
                        noteLayout?.visibility = View.VISIBLE
                        activity.binding?.noteInput?.let { AppUtils.showSoftInput(activity, it) }
                    }
                }
            }
            3 -> (target as FastingHomeFragment).selectPosition(1)
            4 -> (target as GuideConcernsFragment).toggleSelection(v!!, 1)
            5 -> (target as WorkScheduleFragment).selectItem(3)
            else -> {
                val activity = target as NotificationsActivity
                // The switch is reset without firing its listener. The permission callback's
                // result is then passed to DispatchFunction1 with kind 7.
                activity.nightReminderSwitch.setCheckedImmediatelyNoEvent(false)
                activity.requestReminderPermission(NotificationType.HALFWAY_THROUGH) { DispatchFunction1(activity, 7)(it) }
            }
        }
    }
}
