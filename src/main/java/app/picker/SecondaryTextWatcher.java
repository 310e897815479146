/*
 * Text watcher that, after every edit, has the owning dialog rebuild its summary text and display
 * it with a fixed resource id; the other two callbacks do nothing.
 */
package app.picker;

import android.text.Editable;
import android.text.TextWatcher;

public final class SecondaryTextWatcher implements TextWatcher {
    public final FastingStartDialog owner;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public SecondaryTextWatcher(FastingStartDialog fastingStartDialog) {
        this.owner = fastingStartDialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Failures while building or showing the summary are printed and then dropped rather than
        // rethrown.
        try {
            this.owner.showSummary(2131099715, this.owner.buildSummaryText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
