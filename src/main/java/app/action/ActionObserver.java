/*
 * LiveData observer that asks the fragment to refresh its data on every emission, whatever the
 * emitted Boolean holds.
 */
package app.action;

import androidx.lifecycle.Observer;

import app.flow.HomeDailyFragment;

public final class ActionObserver implements Observer<Object> {
   public final HomeDailyFragment viewModel;

   public ActionObserver(HomeDailyFragment viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Object value) {
      HomeDailyFragment fragment = this.viewModel;
      Boolean flag = (Boolean)value;

      // Any exception from refreshData is printed and swallowed, so a failed refresh does not
      // propagate out of onChanged.
      try {
         fragment.refreshData();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
