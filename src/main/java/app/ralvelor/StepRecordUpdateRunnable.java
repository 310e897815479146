/*
 * Runnable that, when asked to, appends one -1001 item to the history adapter and notifies it,
 * then asks the StepRecordActivity's view model to load more.
 */
package app.ralvelor;

import app.common.ListUtils;
import app.minepage.StepRecordVm;

import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity;

import java.util.ArrayList;

public final class StepRecordUpdateRunnable implements Runnable {
    public final boolean addPlaceholder;
    public final StepRecordActivity activity;

    public StepRecordUpdateRunnable(StepRecordActivity activity, boolean addPlaceholder) {
        this.activity = activity;
        this.addPlaceholder = addPlaceholder;
    }

    @Override
    public final void run() {
        StepRecordActivity host = activity;
        HistoryAdapter adapter = host.adapter;
        if (!addPlaceholder) {
            adapter.getClass();
        } else {
            // Append a -1001 item unless the list already ends with one.
            ArrayList<HistoryItem> items = adapter.items;
            // An empty list skips the end check and always gets the item; elementFromEnd is read
            // only when size is above 0.
            if (items.size() <= 0 || ((HistoryItem) ListUtils.elementFromEnd(items, 1)).type != -1001) {
                items.add(new HistoryItem(-1001));
                // The new item's index is size - 1: a list of 5 becomes 6 and index 5 is reported.
                int position = items.size() - 1;
                adapter.notifyItemInserted(position);
            }
        }
        // loadMore is requested in both branches when a view model exists.
        StepRecordVm vm = host.viewModel;
        if (vm != null) {
            vm.loadMore();
        }
    }
}
