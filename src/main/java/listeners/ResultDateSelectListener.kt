/*
 * Handles a picked fasting start time in two steps: it first switches the edit panel between its
 * error and normal look, then rewrites the record held in the view model's live data and marks the
 * page changed.
 */
package listeners

import android.view.View
import app.data.FastingHistory
import app.databinding.FastingEditBinding
import app.model.FastingState2
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingTimeSelectView

/**
 * The start-time picker of the result page: the counterpart of ResultTimeSelectListener (end time).
 * A start in the future shows the error panel; else the record's start, duration and completion follow.
 */
class ResultDateSelectListener(
    private val binding: FastingEditBinding,
    private val activity: ResultActivity,
    private val record: FastingHistory
) : FastingTimeSelectView.TimestampListener {

    override fun onTimestampSelected(timestamp: Long) {
        val b = binding
        b.input.clearFocus()
        if (timestamp > System.currentTimeMillis()) {
            b.tipText.setText(activity.getString(2131886595))
            b.endContainer.visibility = View.GONE
            b.endTimeText.setTextColor(-3400419)
            b.endPanel.visibility = View.VISIBLE
            // The panel's tag is non-null only while the error state shows.
            b.endPanel.tag = ""
            b.endTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232197, 0)
        } else {
            b.endContainer.visibility = View.VISIBLE
            b.endTimeText.setTextColor(-299461)
            b.endPanel.visibility = View.GONE
            b.endPanel.tag = null
            b.endTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232196, 0)
        }
        b.hint.alpha = if (activity.isNotesAndTagEmpty()) 1f else 0.5f

        // Without a view model or live data, the look changes but no record is updated.
        val liveData = activity.viewModel?.recordLive ?: return
        val current = liveData.value ?: record
        val plan = current.fastingPlan
        // The goal is read before the start is overwritten: a period from 8:00 to 24:00 gives 16
        // hours.
        val goal = plan.periods[0].endTimestamp - plan.periods[0].startTimestamp
        current.userStartTimestamp = timestamp
        plan.startTimestamp = timestamp
        plan.periods[0].startTimestamp = timestamp
        // A start later than the end clamps the total to zero, so end 10:00 with start 12:00 gives
        // 0.
        current.totalFastingTimestamp = (current.userEndTimestamp - timestamp).coerceAtLeast(0L)
        // Custom plans keep their completion state.
        if (plan.planType != FastingPlanType.QUICK_FAST_CUSTOM) {
            current.completeType =
                if (current.totalFastingTimestamp >= goal) FastingState2.COMPLETE else FastingState2.INCOMPLETE
        }
        // Setting the value again notifies observers of the changed record.
        liveData.value = current
        activity.hasChanges = true
    }
}
