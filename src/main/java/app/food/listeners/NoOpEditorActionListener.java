/*
 * Editor-action handler that consumes nothing: it returns false for every action, so default IME
 * handling proceeds.
 */
package app.food.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NoOpEditorActionListener implements TextView.OnEditorActionListener {
   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      return false;
   }
}
