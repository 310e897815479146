/*
 * On each Integer emission, reloads the presenter's day for the holder's timestamp; the day comes
 * from the holder, read when the change arrives.
 */
package app.action;

import androidx.lifecycle.Observer;

import app.lambda.DailyHomeViewModel;

public final class ValueObserver implements Observer<Object> {
   public final DailyHomeViewModel presenter;
   public final ItemViewHolder holder;

   public ValueObserver(DailyHomeViewModel presenter, ItemViewHolder holder) {
      this.presenter = presenter;
      this.holder = holder;
   }

   @Override
   public final void onChanged(Object value) {
      Integer number = (Integer)value;
      DailyHomeViewModel viewModel = this.presenter;
      long timestamp = this.holder.timestamp;
      viewModel.loadDay(timestamp);
   }
}
