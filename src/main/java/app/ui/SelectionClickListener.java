/*
 * Toggles one chart bar, fixed by its index, as the adapter's selected index, then redraws the
 * list.
 */
package app.ui;

import android.view.View;

import app.data.StepRecordWithGoal;

public final class SelectionClickListener implements View.OnClickListener {
    public final int index;
    public final HistoryChartAdapter adapter;

    public SelectionClickListener(HistoryChartAdapter adapter, int index, StepRecordWithGoal stepRecordWithGoal) {
        this.adapter = adapter;
        this.index = index;
        this.item = stepRecordWithGoal;
    }

    public final StepRecordWithGoal item;

    @Override
    public final void onClick(View view) {
        HistoryChartAdapter adapter = this.adapter;
        int selected = adapter.selectedIndex;
        int index = this.index;
        // Tapping the selected entry again clears the selection.
        adapter.selectedIndex = selected == index ? -1 : index;
        // A record with zero or fewer steps never stays selected; for example, tapping index 3
        // with 0 steps sets the selection to -1 even though the toggle chose 3.
        if (this.item.stepInfo.steps <= 0) {
            adapter.selectedIndex = -1;
        }
        adapter.notifyDataSetChanged();
    }
}
