/*
 * On any emission, reloads the presenter's day for the holder's current timestamp, ignoring the
 * emitted value.
 */
package app.action;

import androidx.lifecycle.Observer;

import app.lambda.DailyHomeViewModel;

public final class ForwardingObserver implements Observer<Object> {
   public final DailyHomeViewModel presenter;
   public final ItemViewHolder holder;

   public ForwardingObserver(DailyHomeViewModel presenter, ItemViewHolder holder) {
      this.presenter = presenter;
      this.holder = holder;
   }

   @Override
   public final void onChanged(Object value) {
      // The timestamp is read when the change arrives, so whatever day the holder holds at that
      // moment is loaded.
      long timestamp = this.holder.timestamp;
      this.presenter.loadDay(timestamp);
   }
}
