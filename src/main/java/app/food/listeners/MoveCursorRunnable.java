/*
 * Runnable that moves the cursor of the held EditText to the end of its text, e.g. index 5 for
 * "apple", and makes the cursor visible even when the text is null.
 */
package app.food.listeners;

import android.widget.EditText;

public final class MoveCursorRunnable implements Runnable {
   public final EditText editText;

   public MoveCursorRunnable(EditText editText) {
      this.editText = editText;
   }

   @Override
   public final void run() {
      EditText input = this.editText;
      CharSequence text = input.getText();
      if (text != null) {
         input.setSelection(text.length());
      }
      input.setCursorVisible(true);
   }
}
