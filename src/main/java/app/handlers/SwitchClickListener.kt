/*
 * Dispatches a click by kind to one action on the stored target. The actions are a debug
 * notification preview, forwarding to another click handler, closing a date-time picker, moving a
 * weight picker back a month, posting a finish on a calorie budget view model, or selecting an
 * item in a guide fragment. Each kind casts target to its own type, so a wrong pairing fails on
 * click.
 */
package app.handlers

import android.view.View
import app.selnozo.FastingViewModel
import app.detail.tasks.ResetClickListener
import app.guide.GuideConcernsFragment
import app.guide.StreakChallengeFragment
import app.picker.DateTimePickerFragment
import app.picker.WeightPickerFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetActivity
import java.util.Calendar
import java.util.TimeZone

class SwitchClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as NotificationDebugActivity
                activity.showNotificationPreview(3)
            }
            1 -> {
                val resetClickListener = target as ResetClickListener
                resetClickListener.onClick(v)
            }
            2 -> {
                val dateTimePickerFragment = target as DateTimePickerFragment
                // The dismiss callback, if one is set, runs before the handler is released.
                dateTimePickerFragment.onDismissed?.invoke()
                dateTimePickerFragment.releaseHandler()
            }
            3 -> {
                val weightPickerFragment = target as WeightPickerFragment
                val calendar = Calendar.getInstance()
                calendar.timeZone = TimeZone.getTimeZone(StringDecoder.decode("", ""))
                // Step the selection back by one month.
                calendar.apply {
                    // A selection on 15 March becomes 15 February, and 31 March clamps to the last
                    // day of February. findIndex maps that time to an adapter position, then the
                    // list scrolls to it and the arrows update.
                    timeInMillis = weightPickerFragment.dateAdapter.selectedTime()
                    add(Calendar.MONTH, -1)
                    val index = weightPickerFragment.dateAdapter.findIndex(timeInMillis)
                    weightPickerFragment.dateAdapter.setSelected(index)
                    weightPickerFragment.scrollToSelectedItem()
                    weightPickerFragment.updateArrowVisibility()
                }
            }
            4 -> {
                // Nothing happens when the activity's view model is null. Otherwise a finish is
                // posted with code -1233 and no payload.
                val calorieBudgetActivity = target as CalorieBudgetActivity
                (calorieBudgetActivity.viewModel as FastingViewModel?)?.postFinish(-1233, null)
            }
            5 -> {
                val handler = target as SecondaryViewActionHandler
                // The clicked view is passed on unchanged.
                handler.invoke(v)
            }
            6 -> {
                val concernsFragment = target as GuideConcernsFragment
                concernsFragment.toggleSelection(v, 5)
            }
            else -> {
                // Any kind above 6 selects position 3.
                val challengeFragment = target as StreakChallengeFragment
                challengeFragment.selectPosition(3)
            }
        }
    }
}
