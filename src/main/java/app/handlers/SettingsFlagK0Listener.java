/*
 * Copies a switch's checked state into the diet-not-have debug switch of the AppSettings instance
 * given at construction. Nothing else is touched.
 */
package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppSettings;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;

public final class SettingsFlagK0Listener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Each toggle calls its setter with the new state. No other object is consulted.
     */
    public final AppSettings settings;
    public SettingsFlagK0Listener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = DebugActivity.NO_VALUE;
        KProperty<Object> kProperty = AppSettings.propertyRefs[64];
        Boolean valueOf = Boolean.valueOf(isChecked);
        // Stores both on and off states, keeping the setting in step with the switch.
        this.settings.setDebugSwitchDietNotHave(isChecked);
    }
}
