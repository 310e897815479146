/*
 * Writes a switch's checked state into the FastingPrefs object given at construction, through
 * setRepaySwitch.
 */
package app.handlers;

import android.widget.CompoundButton;

import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;
import kotlin.reflect.KProperty;

public final class RepaySwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the FastingPrefs passed in; it is used directly, with no lookup by context.
     */
    public final FastingPrefs activity;

    public RepaySwitchListener(FastingPrefs fastingPrefs) {
        this.activity = fastingPrefs;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int noValue = DebugActivity.NO_VALUE;
        FastingPrefs fastingPrefs = this.activity;
        KProperty<Object> kProperty = FastingPrefs.delegatedProperties[126];
        // z is stored unchanged on every event, in both directions.
        fastingPrefs.setRepaySwitch(z);
    }
}
