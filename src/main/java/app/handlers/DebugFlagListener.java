/*
 * Writes a debug switch's checked state into AppSettings through setDebugFlag, looking up the
 * AppSettings instance from the stored activity on each change.
 */
package app.handlers;

import android.widget.CompoundButton;

import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;
import kotlin.reflect.KProperty;
import app.prefs.AppSettings;

public final class DebugFlagListener implements CompoundButton.OnCheckedChangeListener {

    public final DebugActivity activity;

    public DebugFlagListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int noValue = DebugActivity.NO_VALUE;
        AppSettings companion = AppSettings.getInstance(this.activity);
        KProperty<Object> kProperty = AppSettings.delegatedProperties[26];
        // Checked stores true and unchecked stores false; nothing else in the activity or its
        // views changes here.
        companion.setDebugFlag(z);
    }
}
