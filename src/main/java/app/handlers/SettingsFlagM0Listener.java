/*
 * Saves a switch's checked state with FastingPrefs.setSwitchButton7Checked. FastingPrefs is
 * reached through an AppSettings context, and a second constructor accepts a FastingPrefs
 * directly.
 */
package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppSettings;
import app.fasting.prefs.FastingPrefs;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;

public final class SettingsFlagM0Listener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Provides only the context for the FastingPrefs lookup. It never receives the flag.
     */
    public final AppSettings settings;
    public SettingsFlagM0Listener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = ExperimentActivity.DEFAULT_INDEX;
        KProperty<Object> kProperty = AppSettings.propertyRefs[92];
        Boolean valueOf = Boolean.valueOf(isChecked);
        // FastingPrefs is resolved again on every toggle rather than stored in a field.
        FastingPrefs.getInstance(this.settings.getContext()).setSwitchButton7Checked(isChecked);
    }

    // ExperimentActivity passes the preference store itself
    public SettingsFlagM0Listener(FastingPrefs prefs) {
        // Turns the given FastingPrefs into AppSettings for the same context and passes it to the
        // main constructor.
        this(AppSettings.getInstance(prefs.getContext()));
    }
}
