/*
 * Click handler that makes its fixed time the adapter's selected day, redraws the adapter, and
 * reports the new value to the adapter's listener.
 */
package app.action;

import android.view.View;

import app.text.TimestampUpdater;

public final class TimeSelectListener implements View.OnClickListener {
   public final FastingCalendarAdapter picker;
   public final long selectedTime;

   public TimeSelectListener(FastingCalendarAdapter picker, long selectedTime) {
      this.picker = picker;
      this.selectedTime = selectedTime;
   }

   @Override
   public final void onClick(View view) {
      FastingCalendarAdapter adapter = this.picker;
      long time = this.selectedTime;
      adapter.todayMillis = time;
      // notifyDataSetChanged rebinds every item, so items bound to the old value and to the new
      // one both refresh.
      adapter.notifyDataSetChanged();
      TimestampUpdater updater = adapter.listener;
      // With no listener set, only the adapter's state and display change.
      if (updater != null) {
         updater.updateTimestamp(adapter.todayMillis);
      }
   }
}
