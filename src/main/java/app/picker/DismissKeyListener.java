/*
 * For key code 4 it records the close through the tracker, then dismisses the owning fragment and
 * returns true to consume the key. Other keys return false and are left untouched.
 */
package app.picker;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.datacache.FastingCloseTracker;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final FastingPlanFragment owner;

    public DismissKeyListener(FastingPlanFragment fastingPlanFragment) {
        this.owner = fastingPlanFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        FastingPlanFragment.Companion companion = FastingPlanFragment.Companion;
        if (keyCode != 4) {
            return false;
        }
        FastingCloseTracker.trackClose();
        this.owner.dismiss();
        return true;
    }
}
