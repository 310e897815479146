/*
 * On each Boolean emission, writes a log line through LogPrinterKt and then reloads the
 * presenter's day for the holder's timestamp.
 */
package app.action;

import androidx.lifecycle.Observer;

import app.lambda.DailyHomeViewModel;

import app.log.LogPrinterKt;

public final class LoggingObserver implements Observer<Object> {
   public final DailyHomeViewModel presenter;
   public final ItemViewHolder holder;

   public LoggingObserver(DailyHomeViewModel presenter, ItemViewHolder holder) {
      this.presenter = presenter;
      this.holder = holder;
   }

   @Override
   public final void onChanged(Object value) {
      Boolean flag = (Boolean)value;
      // The log call comes first, so the message appears even if loadDay fails.
      LogPrinterKt.printDecoded("Kk8KR3lFDEY4VDNDCk48QwBBfkcc74iMt4jB5sCwo6HY6diiGy4u", "NhcPRvVJ", "msg", "LogPrinter", "tag");
      // Read at emission time, not captured at construction, so the holder's latest day is used.
      long timestamp = this.holder.timestamp;
      this.presenter.loadDay(timestamp);
   }
}
