/*
 * Handles an end time picked while creating a fast record. A time accepted by isTimeInScope
 * reopens the picker, with a callback that runs DispatchingFunction0, and stops there. Otherwise
 * an overlap found by findOverlappingEnd shows a FastingDialogFragment, guarded by the activity's
 * dialogShown flag, and TimeSelectDialogListener settles the outcome. With no overlap, the time is
 * set as the end time directly.
 */
package app.fasting.ui

import app.ui.listeners2.ViewActionHandler
import app.prefs.FastingHistoryRepository
import app.databinding.CreateRecordFastingBinding
import app.picker.FastingDialogFragment
import app.callbacks2.DispatchingFunction0
import app.data.FastingPlan
import app.util2.DialogCallbackWrapper as FastingDialogCallback
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.CreateRecordFastingTimeSelectView

class TimeSelectListener(
    private val activity: CreateFastRecordDialogActivity,
    private val plan: FastingPlan
) : CreateRecordFastingTimeSelectView.TimeSelectListener {

    override fun onTimeSelected(time: Long) {
        val result = FastingHistoryRepository
            .getInstance(activity)
            .findOverlappingEnd(time, null)

        if (CreateFastRecordDialogActivity.isTimeInScope(activity, time)) {
            CreateFastRecordDialogActivity.showPicker(
                activity,
                { DispatchingFunction0(1, activity, plan).invoke() }
            )
            return
        }

        if (result.first) {
            // Stops a second overlap dialog while one is up; the flag set here is cleared by
            // DialogResultHandler.
            if (activity.dialogShown) return
            activity.dialogShown = true
            val fm = activity.supportFragmentManager
            val overlapEnd = result.second
            val listener = TimeSelectDialogListener(activity, plan, time)
            val dialog = FastingDialogFragment()
            dialog.useFullScreenTheme()
            dialog.listener = FastingDialogCallback(activity, overlapEnd, listener)
            dialog.show(fm)
            dialog.dismissCallback = ViewActionHandler(activity, 1)
        } else {
            activity.viewModel?.setEndTime(time)
        }
    }

    /**
     * Confirm, reset and dismiss all move the start selector to the end of the plan's first
     * period. Only cancel keeps the clicked time, setting it as the end time. A null binding makes
     * the selector moves do nothing.
     */
    class TimeSelectDialogListener(
        private val activity: CreateFastRecordDialogActivity,
        private val plan: FastingPlan,
        private val clickTime: Long
    ) : FastingDialogFragment.FastingListener {

        override fun onConfirm() {
            val binding =
                activity.binding as CreateRecordFastingBinding? ?: return
            binding.startTimeSelect?.setSelectedTimeDelayed(plan.periods[0].end)
        }

        override fun onCancel() {
            activity.viewModel?.setEndTime(clickTime)
        }

        override fun onReset() {
            val binding =
                activity.binding as CreateRecordFastingBinding? ?: return
            binding.startTimeSelect?.setSelectedTimeDelayed(plan.periods[0].end)
        }

        override fun dismiss() {
            val binding =
                activity.binding as CreateRecordFastingBinding? ?: return
            binding.startTimeSelect?.setSelectedTimeDelayed(plan.periods[0].end)
        }
    }
}
