/*
 * Stores a switch's checked state as the show-insight-id debug flag in FastingPrefs. The
 * preference store is looked up through the activity's application context each time the switch
 * toggles.
 */
package app.handlers;

import android.content.Context;
import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import analytics.bridge.ResolveValueHandler;
import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;

public final class DebugFlagM0Listener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kept only to reach its application context. No preference object is cached in the listener.
     */
    public final DebugActivity activity;
    public DebugFlagM0Listener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = DebugActivity.NO_VALUE;
        FastingPrefs.Companion companion2 = FastingPrefs.Companion;
        DebugActivity debugActivity = this.activity;
        Context applicationContext = debugActivity.getApplicationContext();
        // Uses the application context rather than the activity, so the lookup is not tied to this
        // screen's Context.
        FastingPrefs invoke = companion2.getInstance(applicationContext);
        KProperty<Object> kProperty = FastingPrefs.delegatedProperties[91];
        invoke.setShowInsightIdDebug(isChecked);
    }
}
