/*
 * Observer for a StepRecordActivity that, on each emitted value, prints a fixed log message and
 * asks the activity's view model to refresh.
 */
package app.ralvelor;

import androidx.lifecycle.Observer;

import app.log.LogPrinterKt;
import app.minepage.StepRecordVm;

import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity;

public final class StepChangedObserver implements Observer {
    public final StepRecordActivity activity;

    public StepChangedObserver(StepRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be an Integer or null, otherwise the cast throws; it is not used further.
        Integer result = (Integer) value;
        int stable = StepRecordActivity.stable;
        LogPrinterKt.printDecoded("t5T55vC3kJXX5smulo_u5um0p7ra5Pq22Kfw5c2R0Ijn5sew", "0VB5QtVR", "msg", "LogPrinter", "tag");
        StepRecordVm vm = activity.viewModel;
        if (vm != null) {
            vm.refresh();
        }
    }
}
