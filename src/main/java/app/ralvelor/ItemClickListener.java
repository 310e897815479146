/*
 * Click listener that hands its fixed StepsInfo to the adapter's callback on every click.
 */
package app.ralvelor;

import android.view.View;

import app.data.StepsInfo;

public final class ItemClickListener implements View.OnClickListener {
    public final HistoryAdapter presenter;
    public final StepsInfo callback;

    public ItemClickListener(HistoryAdapter presenter, StepsInfo callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The callback is fetched from the adapter at click time, not at construction.
        presenter.getCallback().invoke(callback);
    }
}
