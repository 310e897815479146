/*
 * Focus listener for one EditText: gaining focus runs the stored function on it and installs a
 * NoOpEditorActionListener, losing focus removes the editor action listener.
 */
package app.util2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.food.listeners.NoOpEditorActionListener;

import kotlin.jvm.functions.Function1;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
   public final EditText editText;
   public final Function1 action;

   public EditTextFocusListener(EditText editText, Function1 action) {
      this.action = action;
      this.editText = editText;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      TextView textView = this.editText;
      // The action runs before the editor listener is set, so it sees the field with whatever
      // listener it had.
      if (hasFocus) {
         this.action.invoke(textView);
         textView.setOnEditorActionListener(new NoOpEditorActionListener());
      } else {
         // Setting null clears any editor action listener, including one installed by other code.
         textView.setOnEditorActionListener(null);
      }
   }
}
