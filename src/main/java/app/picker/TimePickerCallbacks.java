/*
 * Scrolling listener that toggles a MealTimeFragment's period picker when the hour wheel steps
 * between values 10 and 11 in either direction.
 */
package app.picker;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class TimePickerCallbacks implements NumberPickerView.OnValueChangeListenerInScrolling {
    public final Object target;

    public TimePickerCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onValueChangeInScrolling(NumberPickerView picker, int i, int i2) {
        Object dialogMealTimePickerBinding = this.target;
        // crossing between 11 and 12 flips AM/PM
        if ((i != 11 || i2 != 10) && (i != 10 || i2 != 11)) {
            return;
        }
        NumberPickerView numberPickerView = ((MealTimeFragment) dialogMealTimePickerBinding).periodPicker;
        NumberPickerView wheelPeriodPickerView = ((MealTimeFragment) dialogMealTimePickerBinding).periodPicker;
        if (numberPickerView != null) {
            // A period of 0 becomes 1, and any other value becomes 0.
            numberPickerView.setValue(wheelPeriodPickerView.getValue() == 0 ? 1 : 0);
        }
    }
}
