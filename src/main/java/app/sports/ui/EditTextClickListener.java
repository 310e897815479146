/*
 * Click handler that fires once on the create-sport amount field to hand control back to the user.
 * It unregisters itself, lets focus show the soft keyboard again, refocuses when the window is
 * ready, and re-enables the activity's text watchers.
 */
package app.sports.ui;

import android.view.View;
import android.widget.EditText;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

import app.util2.UiExtensionsKt;

public final class EditTextClickListener implements View.OnClickListener {
    public final EditText editText;
    public final CreateSportActivity activity;

    public EditTextClickListener(EditText editText, CreateSportActivity createSportActivity) {
        this.editText = editText;
        this.activity = createSportActivity;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.editText;
        // The listener is removed first, so later taps do not repeat this setup.
        editText.setOnClickListener(null);
        editText.setShowSoftInputOnFocus(true);
        UiExtensionsKt.requestFocusWhenWindowReady(editText);
        CreateSportActivity.Starter starter = CreateSportActivity.Starter;
        this.activity.setTextWatchersEnabled(true);
    }
}
