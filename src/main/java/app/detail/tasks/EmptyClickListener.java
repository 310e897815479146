/*
 * No-op click listener; any click on its view is ignored.
 */
package app.detail.tasks;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) { }

}
