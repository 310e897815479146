/*
 * Holds a BirthDayPickerDialog reference as an Fc.p_2 implementation and adds no behaviour of its
 * own.
 */
package app.picker;

public final class DialogOwnerHolder implements Fc.p_2 {
    public final BirthDayPickerDialog dialog;

    public DialogOwnerHolder(BirthDayPickerDialog birthDayPickerDialog) {
        this.dialog = birthDayPickerDialog;
    }
}
