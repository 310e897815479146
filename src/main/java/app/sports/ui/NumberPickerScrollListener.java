/*
 * Forwards each scroll-state change of a number picker to the duration controller's value
 * listener, passing -1 as the first argument and the scroll state as the second. Nothing is sent
 * while no listener is set.
 */
package app.sports.ui;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class NumberPickerScrollListener implements NumberPickerView.ScrollListener {
    public final DurationPickerController controller;

    public NumberPickerScrollListener(DurationPickerController durationPickerController) {
        this.controller = durationPickerController;
    }

    @Override
    public final void onScrollStateChange(int scrollState) {
        CreateSportCheckListener createSportCheckListener = this.controller.valueListener;
        if (createSportCheckListener != null) {
            createSportCheckListener.invoke(-1, scrollState);
        }
    }
}
