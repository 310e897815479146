package app.listeners;

import app.picker.TitledPickerFragment;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

/** The 12-hour picker's hour listener (as DateTimePickerFragment2's ValueChangeToggler): crossing 11/12 flips AM/PM. */
public final class HourScrollListener implements NumberPickerView.OnValueChangeListenerInScrolling {
    public final TitledPickerFragment owner;

    public HourScrollListener(TitledPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onValueChangeInScrolling(NumberPickerView picker, int i, int i2) {
        // Moving between values 10 and 11 flips the AM/PM picker.
        if ((i == 11 && i2 == 10) || (i == 10 && i2 == 11)) {
            NumberPickerView amPmPicker = this.owner.amPmPicker;
            if (amPmPicker != null) {
                amPmPicker.setValue(amPmPicker.getValue() == 0 ? 1 : 0);
            }
        }
    }
}
