/*
 * Toggles one water count entry as the adapter's selection, keyed by the entry's timestamp, then
 * redraws the whole list.
 */
package app.ui;

import android.view.View;

import app.water.CountEntry;

public final class DurationClickListener implements View.OnClickListener {
    public final CountEntry option;
    public final FastingHistoryAdapter adapter;

    public DurationClickListener(FastingHistoryAdapter adapter, CountEntry option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View it) {
        FastingHistoryAdapter adapter = this.adapter;
        long selected = adapter.selectedId;
        CountEntry option = this.option;
        long id = option.getTimestamp();
        // Tapping the selected entry again clears the selection.
        adapter.selectedId = selected == id ? -1L : id;
        // An entry with a count of zero or less never stays selected, even if the toggle just
        // chose it.
        if (option.count <= 0) {
            adapter.selectedId = -1L;
        }
        adapter.notifyDataSetChanged();
    }
}
