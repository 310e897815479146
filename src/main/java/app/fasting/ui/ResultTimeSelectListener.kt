/*
 * Applies an end time picked on the result screen. A time in the future hides the start controls
 * and shows a tip; the hint's opacity follows whether notes and tags are empty. The time is then
 * written into the record held by the activity's view model, the edited record is pushed back into
 * the same LiveData so observers redraw, and the activity is marked as changed.
 */
package app.fasting.ui

import android.view.View
import app.model.FastingState2
import app.databinding.FastingEditBinding
import app.prefs.FastingHistoryRepository
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingTimeSelectView

class ResultTimeSelectListener(
    private val binding: FastingEditBinding,
    private val activity: ResultActivity
) : FastingTimeSelectView.TimestampListener {

    override fun onTimestampSelected(timestamp: Long) {
        val b = binding
        // Focus is cleared first so the text input loses the cursor before the layout below
        // changes.
        b.input.clearFocus()

        val current = System.currentTimeMillis()
        val resultActivity = activity

        val selectContainer = b.startContainer
        val endText = b.titleText
        val notStartContainer = b.startPanel

        // A timestamp equal to now counts as not in the future.
        if (timestamp > current) {

            b.tipText.setText(resultActivity.getString(2131886595))

            selectContainer.visibility = View.GONE
            endText.setTextColor(-3400419)
            notStartContainer.visibility = View.VISIBLE

            // The panel's tag is non-null only in the future case and null otherwise, so it
            // mirrors which state is shown.
            notStartContainer.setTag("")

            endText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                2131232197,
                0
            )

        } else {

            selectContainer.visibility = View.VISIBLE
            endText.setTextColor(-299461)
            notStartContainer.visibility = View.GONE

            notStartContainer.setTag(null)

            endText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232196, 0)
        }

        val temp = if (resultActivity.isNotesAndTagEmpty()) {
            1f
        } else {
            0.5f
        }

        b.hint.setAlpha(temp)

        val model = resultActivity.viewModel

        if (model != null) {
            val liveData = model.recordLive
            val record = liveData.getValue()

            if (record != null) {
                FastingHistoryRepository.get(resultActivity)

                record.userEndTimestamp = timestamp

                // The duration is measured from the first period's start; for example, a start of
                // 0 and a pick at 15 hours gives 15 hours.
                val duration = timestamp - record.fastingPlan.periods[0].startTimestamp
                record.totalFastingTimestamp = duration

                val plan = record.fastingPlan

                // For a custom quick fast the plan end and period end move to the picked time, and
                // no completion state is set here.
                if (plan.planType == FastingPlanType.QUICK_FAST_CUSTOM) {

                    plan.endTimestamp = timestamp
                    plan.periods[0].endTimestamp = timestamp

                } else {

                    // If the first period runs from 0 to 16 hours, goal is 16 hours: a pick at 15
                    // hours gives INCOMPLETE, and a pick at 16 hours or later gives COMPLETE.
                    val goal =
                        record.fastingPlan.periods[0].endTimestamp -
                                record.fastingPlan.periods[0].startTimestamp

                    record.completeType = (
                        if (duration >= goal) FastingState2.COMPLETE else FastingState2.INCOMPLETE
                    )
                }

                // The clamp runs after completeType is set, so a pick before the start still
                // counts as INCOMPLETE while storing a total of zero.
                if (record.totalFastingTimestamp < 0) {
                    record.totalFastingTimestamp = 0L
                }

                // The same record object is set again so observers of recordLive are notified;
                // LiveData requires setValue on the main thread.
                liveData.setValue(record)
            }
        }

        // This is set even when there was no view model or record.
        resultActivity.hasChanges = true
    }
}
