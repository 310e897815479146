/*
 * Click handler that runs a Kotlin function on a fixed EditText.
 */
package app.util2;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class EditTextClickListener implements View.OnClickListener {
   public final Function1 action;
   public final EditText editText;

   public EditTextClickListener(EditText editText, Function1 action) {
      this.action = action;
      this.editText = editText;
   }

   @Override
   public final void onClick(View view) {
      // The argument is the stored EditText, not the clicked view, so the listener can be attached
      // to a different view.
      this.action.invoke(this.editText);
   }
}
