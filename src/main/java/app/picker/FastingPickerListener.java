/*
 * Forwards every value change of a number picker to the birthday dialog as onConfirm(2), ignoring
 * both the picker and the new value.
 */
package app.picker;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class FastingPickerListener implements NumberPickerView.ValueListener {
    public final BirthDayPickerDialog dialog;

    public FastingPickerListener(BirthDayPickerDialog dialogBirthDayPickerBinding) {
        this.dialog = dialogBirthDayPickerBinding;
    }

    @Override
    public final void onValueChange(NumberPickerView view, int i) {
        this.dialog.onConfirm(2);
    }
}
