/*
 * Handles a start time chosen in the create-record dialog, with three outcomes checked in order. A
 * time in scope opens the picker. A time whose overlap lookup reports an overlap opens an overlap
 * dialog, at most once while dialogShown stays true. Any other time becomes the start time and the
 * start selector's minimum. The nested DialogListener applies the overlap dialog's result to the
 * end and start selectors.
 */
package app.fasting.ui

import foodsearch.ClickDispatcher as DismissAction
import app.prefs.FastingHistoryRepository
import app.databinding.CreateRecordFastingBinding
import app.picker.FastingDialogFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.CreateRecordFastingTimeSelectView
import app.data.FastingPlan
import app.util2.DialogCallbackWrapper as OverlapListener
import app.fasting.viewmodel2.FastingPlanViewModel

class TimeSelectListener2(private val activity: CreateFastRecordDialogActivity, private val state: FastingPlan) : CreateRecordFastingTimeSelectView.TimeSelectListener {

    /**
     * Requires state.periods to be non-empty, since every callback except onCancel reads
     * periods[0].
     */
    class DialogListener(private val activity: CreateFastRecordDialogActivity, private val state: FastingPlan, private val time: Long) : FastingDialogFragment.FastingListener {
        /**
         * onConfirm, onReset and dismiss do the same thing: they move the end selector to the
         * first period's start and make that time the start selector's minimum.
         */
        override fun onConfirm() {
            val binding = this.activity.binding as CreateRecordFastingBinding?
            if (binding != null) {
                val endTimeSelect = binding.endTimeSelect
                endTimeSelect?.setSelectedTimeDelayed(this.state.periods.get(0).startTime)
            }
            val binding2 = this.activity.binding as CreateRecordFastingBinding?
            if (binding2 != null) {
                val startTimeSelect = binding2.startTimeSelect
                startTimeSelect?.minTimeScope = this.state.periods.get(0).startTime
            }
        }

        /**
         * Cancel keeps the time the user picked, both as the start selector's minimum and as the
         * view model's start time.
         */
        override fun onCancel() {
            val binding = this.activity.binding as CreateRecordFastingBinding?
            if (binding != null) {
                val startTimeSelect = binding.startTimeSelect
                startTimeSelect?.minTimeScope = this.time
            }
            val viewModel = this.activity.viewModel as FastingPlanViewModel?
            viewModel?.setStartTime(this.time)
        }

        override fun onReset() {
            val binding = this.activity.binding as CreateRecordFastingBinding?
            if (binding != null) {
                val endTimeSelect = binding.endTimeSelect
                endTimeSelect?.setSelectedTimeDelayed(this.state.periods.get(0).startTime)
            }
            val binding2 = this.activity.binding as CreateRecordFastingBinding?
            if (binding2 != null) {
                val startTimeSelect = binding2.startTimeSelect
                startTimeSelect?.minTimeScope = this.state.periods.get(0).startTime
            }
        }

        override fun dismiss() {
            val binding = this.activity.binding as CreateRecordFastingBinding?
            if (binding != null) {
                val endTimeSelect = binding.endTimeSelect
                endTimeSelect?.setSelectedTimeDelayed(this.state.periods.get(0).startTime)
            }
            val binding2 = this.activity.binding as CreateRecordFastingBinding?
            if (binding2 != null) {
                val startTimeSelect = binding2.startTimeSelect
                startTimeSelect?.minTimeScope = this.state.periods.get(0).startTime
            }
        }
    }

    override fun onTimeSelected(time: Long) {
        // The lookup uses the picked time plus 998 ms. It runs on every call, though its result
        // matters only in the second branch.
        val andAdjustOverlap = FastingHistoryRepository.Companion.getInstance(this.activity).findOverlappingEnd(998 + time, null)
        // The scope check comes first, so an in-scope time opens the picker even when an overlap
        // exists.
        if (CreateFastRecordDialogActivity.isTimeInScope(this.activity, time)) {
            CreateFastRecordDialogActivity.showPicker(this.activity, DispatchAction(this.activity, this.state, 0))
        } else if (andAdjustOverlap.first) {
            // Returning while a dialog is marked shown stops a second overlap dialog from stacking
            // on the first.
            if (this.activity.dialogShown) {
                return
            }
            this.activity.dialogShown = true
            val supportFragmentManager = this.activity.getSupportFragmentManager()
            val overlapTime = andAdjustOverlap.second
            val listener = DialogListener(this.activity, this.state, time)
            val dialog = FastingDialogFragment()
            dialog.prepare()
            // The confirm and cancel logic is wrapped together with the overlap time found above.
            dialog.listener = OverlapListener(this.activity, overlapTime, listener)
            dialog.show(supportFragmentManager)
            dialog.dismissCallback = DismissAction(this.activity, 3)::invoke
        } else {
            // With no overlap, the time is accepted directly, and any missing view model or
            // binding is simply skipped.
            val viewModel = this.activity.viewModel as FastingPlanViewModel?
            viewModel?.setStartTime(time)
            val binding = this.activity.binding as CreateRecordFastingBinding?
            if (binding != null) {
                val startTimeSelect = binding.startTimeSelect
                startTimeSelect?.minTimeScope = time
            }
        }
    }
}
