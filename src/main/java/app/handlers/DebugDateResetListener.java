/*
 * Handles a debug switch by storing its checked state in AppSettings through setDateResetSwitch,
 * then calling setDate with the fixed value 19900101L and false, whichever way the switch moved.
 */
package app.handlers;

import android.widget.CompoundButton;

import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;
import kotlin.reflect.KProperty;
import app.prefs.AppSettings;

public final class DebugDateResetListener implements CompoundButton.OnCheckedChangeListener {

    public final DebugActivity activity;

    public DebugDateResetListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int noValue = DebugActivity.NO_VALUE;
        AppSettings.Companion companion = AppSettings.Companion;
        AppSettings companion2 = companion.getInstance(this.activity);
        KProperty<Object> kProperty = AppSettings.delegatedProperties[25];
        // The switch state is stored before setDate runs, and setDate is called when the switch is
        // turned on and when it is turned off; each step looks up AppSettings again from the
        // stored activity.
        companion2.setDateResetSwitch(z);
        companion.getInstance(this.activity).setDate(19900101L, false);
    }
}
