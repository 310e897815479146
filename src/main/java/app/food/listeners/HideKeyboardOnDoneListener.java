/*
 * Editor-action handler for the form: on next or done it hides the keyboard from the note input,
 * then posts a UiActionRunnable for the activity to run 200 ms later on the focused view. It
 * returns false in every case, so the action is not consumed and default IME handling still runs.
 */
package app.food.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.FormScreenBinding2;
import app.flow.UiActionRunnable;
import app.util2.UiExtensionsKt;

import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity;

public final class HideKeyboardOnDoneListener implements TextView.OnEditorActionListener {
   public final CreateModifyFoodActivity activity;

   public HideKeyboardOnDoneListener(CreateModifyFoodActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // IME action "next" or "done"
      if (actionId == 5 || actionId == 6) {
         CreateModifyFoodActivity foodActivity = activity;
         FormScreenBinding2 binding = (FormScreenBinding2) foodActivity.getBinding();
         if (binding != null) {
            EditText noteInput = binding.noteInput;
            if (noteInput != null) {
               UiExtensionsKt.hideKeyboard(noteInput);
            }
         }
         // With no focused view nothing is posted, so the delayed action is skipped.
         View currentFocus = foodActivity.getCurrentFocus();
         if (currentFocus != null) {
            currentFocus.postDelayed(new UiActionRunnable(foodActivity, 1), 200L);
         }
      }
      return false;
   }
}
