/*
 * Mirrors a switch's checked state into the splash-ad mock-close debug flag of the FastingPrefs
 * passed in. The flag follows the switch both on and off.
 */
package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;

public final class DebugFlagY1Listener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Used for every toggle. The listener holds no other state.
     */
    public final FastingPrefs debugSettings;
    public DebugFlagY1Listener(FastingPrefs debugSettings) {
        this.debugSettings = debugSettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = DebugActivity.NO_VALUE;
        KProperty<Object> kProperty = FastingPrefs.delegatedProperties[129];
        this.debugSettings.setSplashAdMockCloseSwitch(isChecked);
    }
}
