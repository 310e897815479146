/*
 * Marks the ResultActivity as edited after any text change.
 */
package app.fasting.ui;

import android.text.Editable;
import android.text.TextWatcher;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity;

public final class ResultTextWatcher implements TextWatcher {
    public final ResultActivity activity;

    public ResultTextWatcher(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Set on every edit and never cleared here, so even typing and then undoing leaves the
        // flag true.
        this.activity.hasChanges = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
