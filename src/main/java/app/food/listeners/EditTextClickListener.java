/*
 * One-shot click handler for an input: it removes itself as the click listener, re-enables the
 * soft keyboard on focus, requests focus once the window is ready, then asks the activity to save
 * its entry with the flag true.
 */
package app.food.listeners;

import android.view.View;
import android.widget.EditText;

import app.util2.UiExtensionsKt;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

public final class EditTextClickListener implements View.OnClickListener {
   public final EditText editText;
   public final CreateModifyFoodActivity activity;

   public EditTextClickListener(EditText editText, CreateModifyFoodActivity activity) {
      this.editText = editText;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      EditText input = editText;
      input.setOnClickListener(null);
      input.setShowSoftInputOnFocus(true);
      UiExtensionsKt.requestFocusWhenWindowReady(input);
      activity.saveEntryAndReturn(true);
   }
}
