package app.location.items;

import android.view.View;

import app.callbacks.EventFunction;

/**
 * Click listener for items in the adapter.
 * Delegates the callback to the adapter's registered callback function.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final LocationAdapter host;
    public final int index;

    public ItemClickListener(LocationAdapter host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        EventFunction eventFunction = host.getListener();
        if (eventFunction != null) {
            // Pass the clicked index to the registered callback
            eventFunction.invoke(index);
        }
    }
}
