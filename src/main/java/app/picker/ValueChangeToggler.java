/*
 * Scroll listener that flips the owner's AM/PM picker on a step between values 10 and 11 in either
 * direction. Other steps are ignored, as is a missing AM/PM picker.
 */
package app.picker;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class ValueChangeToggler implements NumberPickerView.OnValueChangeListenerInScrolling {
    public final DateTimePickerFragment2 owner;

    @Override
    public final void onValueChangeInScrolling(NumberPickerView picker, int i, int i2) {
        DateTimePickerFragment2.Companion companion = DateTimePickerFragment2.Companion;
        // Moving between values 10 and 11 flips the AM/PM picker.
        if ((i == 11 && i2 == 10) || (i == 10 && i2 == 11)) {
            NumberPickerView amPmPicker = this.owner.amPmPicker;
            if (amPmPicker != null) {
                // The current value is read at event time: 0 becomes 1, and any other value
                // becomes 0.
                amPmPicker.setValue(amPmPicker.getValue() == 0 ? 1 : 0);
            }
        }
    }

    public ValueChangeToggler(DateTimePickerFragment2 dateTimePickerFragment2) {
        this.owner = dateTimePickerFragment2;
    }
}
