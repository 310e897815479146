/*
 * Reacts to a picker value change by refreshing the minute picker's hint and reporting the current
 * hour and minute to the controller's time-changed callback.
 */
package app.sports.ui;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

import kotlin.jvm.functions.Function2;

public final class NumberPickerSelectListener implements NumberPickerView.ValueListener {
    public final DurationPickerController controller;

    public NumberPickerSelectListener(DurationPickerController durationPickerController) {
        this.controller = durationPickerController;
    }

    @Override
    public final void onValueChange(NumberPickerView npv, int value) {
        DurationPickerController durationPickerController = this.controller;
        durationPickerController.setHint(durationPickerController.minutePicker, durationPickerController.getMinute(), false);
        Function2 function2 = this.controller.onTimeChanged;
        if (function2 != null) {
            // Both values are read back from the controller rather than taken from the changed
            // value, so the report is the same whichever picker moved. With no callback set, only
            // the hint updates.
            function2.invoke(this.controller.hourPicker.getValue(), this.controller.getMinute());
        }
    }
}
