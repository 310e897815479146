/*
 * Text watcher that acts only after each edit: it asks the owning dialog to rebuild its hint text
 * and show it with a fixed resource id.
 */
package app.picker;

import android.text.Editable;
import android.text.TextWatcher;

public final class PrimaryTextWatcher implements TextWatcher {
    public final WeightEntryDialog owner;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any exception from building or showing the hint is printed and swallowed, so it never
        // escapes the text callback.
        try {
            this.owner.showStatus(2131099715, this.owner.buildHintText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public PrimaryTextWatcher(WeightEntryDialog weightEntryDialog) {
        this.owner = weightEntryDialog;
    }
}
