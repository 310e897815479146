/*
 * Dialog key listener that consumes key code 4 and reports it to the owning fragment's listener as
 * a cancel; every other key returns false so normal handling continues.
 */
package app.picker;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final TitledPickerFragment owner;

    public BackKeyListener(TitledPickerFragment titledPickerFragment) {
        this.owner = titledPickerFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode != 4) {
            return false;
        }
        TitledPickerFragment.PickerListener listener = this.owner.listener;
        if (listener == null) {
            // Consumed even when no listener is set, so the dialog's default handling for this key
            // is skipped.
            return true;
        }
        listener.onCancel();
        return true;
    }
}
