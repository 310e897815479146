/*
 * Routes a click on a list row to the presenter's listener: items of type 1 go to onPrimary, all
 * others to onSecondary.
 */
package app.ui.listeners;

import app.model2.ListItem;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ListItem item;
    public final LogWriter presenter;

    public ItemClickListener(ListItem item, LogWriter presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while the presenter has no listener; a null item or presenter throws on
        // click.
        if (item.type == 1) {
            if (presenter.listener != null) presenter.listener.onPrimary(item);
        } else {
            if (presenter.listener != null) presenter.listener.onSecondary(item);
        }
    }
}
