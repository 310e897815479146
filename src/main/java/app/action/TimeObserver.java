/*
 * Each new StepRecordWithGoal triggers FastingTimer.update for the fragment's selected date.
 */
package app.action;

import androidx.lifecycle.Observer;

import app.data.StepRecordWithGoal;
import app.flow.HomeDailyFragment;

public final class TimeObserver implements Observer<Object> {
   public final HomeDailyFragment owner;
   public final FastingTimer viewModel;

   public TimeObserver(FastingTimer viewModel, HomeDailyFragment owner) {
      this.viewModel = viewModel;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      StepRecordWithGoal record = (StepRecordWithGoal)value;
      // The date comes from the fragment at emission time, not from the record, so the update
      // follows whichever day is selected when the data changes.
      long selectedDate = this.owner.selectedDate;
      this.viewModel.update(selectedDate);
   }
}
