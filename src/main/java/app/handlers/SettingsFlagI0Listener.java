/*
 * Copies a switch's checked state into the bad-eat-habits debug switch of the AppSettings instance
 * given at construction. No preference store lookup is involved.
 */
package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppSettings;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;

public final class SettingsFlagI0Listener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Written directly on each toggle through its setter. This is the listener's only state.
     */
    public final AppSettings settings;
    public SettingsFlagI0Listener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = DebugActivity.NO_VALUE;
        KProperty<Object> kProperty = AppSettings.propertyRefs[62];
        Boolean valueOf = Boolean.valueOf(isChecked);
        // Both checking and unchecking are stored, so the setting always matches the switch.
        this.settings.setDebugSwitchBadEatHabits(isChecked);
    }
}
