/*
 * FastingDialogFragment listener that acts only on cancel: it passes the timestamp captured at
 * construction to the activity's view model as the start time. Dismiss, confirm and reset do
 * nothing.
 */
package app.fasting.ui;

import app.fasting.viewmodel2.QuickFastStartViewModel;
import app.picker.FastingDialogFragment;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity;

public final class FastTimerListener implements FastingDialogFragment.FastingListener {
    public final QuickFastStartActivity activity;
    public final long timestamp;

    public FastTimerListener(QuickFastStartActivity activity, long timestamp) {
        this.activity = activity;
        this.timestamp = timestamp;
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void onCancel() {
        QuickFastStartActivity activity = this.activity;
        QuickFastStartViewModel viewModel = activity.viewModel;
        // Skipped when the activity has no view model.
        if (viewModel != null) {
            viewModel.setStartTime(activity, this.timestamp);
        }
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onReset() {
    }
}
