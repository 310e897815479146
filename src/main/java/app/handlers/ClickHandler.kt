/*
 * Runs one of four actions on click, chosen by the fixed kind, after casting target to the type
 * that kind needs. Any kind above 2 or below 0 selects the first work-schedule item.
 */
package app.handlers

import android.view.View
import app.guide.WorkScheduleFragment
import app.picker.DateTimePickerFragment2
import app.picker.WeightPickerFragment
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity

// Click listener shared by several screens; kind selects the action.
class ClickHandler(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(8)
            1 -> {
                val picker = target as DateTimePickerFragment2
                picker.dismiss()
                // The picker is dismissed before onCancel runs, and a null onCancel simply skips
                // the call.
                picker.onCancel?.invoke()
            }
            2 -> {
                val fragment = target as WeightPickerFragment
                // The unit is restored and the views refreshed only when the selection has moved
                // off its initial index, so a tap while on the initial unit changes nothing.
                if (fragment.unitSelector.selectedIndex != fragment.unitSelector.initialIndex) {
                    fragment.unitSelector.select(fragment.unitSelector.initialIndex)
                    fragment.refreshViews()
                }
            }
            else -> (target as WorkScheduleFragment).selectItem(0)
        }
    }
}
