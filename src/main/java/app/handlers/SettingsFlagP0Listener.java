/*
 * Saves a switch's checked state with FastingPrefs.setSwitchButton28Checked, with FastingPrefs
 * found through an AppSettings context. Callers holding a FastingPrefs can use the second
 * constructor.
 */
package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppSettings;
import app.fasting.prefs.FastingPrefs;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;

public final class SettingsFlagP0Listener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Supplies the context for the lookup. The flag value never goes into AppSettings.
     */
    public final AppSettings settings;
    public SettingsFlagP0Listener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = ExperimentActivity.DEFAULT_INDEX;
        KProperty<Object> kProperty = AppSettings.propertyRefs[95];
        Boolean valueOf = Boolean.valueOf(isChecked);
        // FastingPrefs is looked up on every toggle, and the boolean goes straight to its setter.
        FastingPrefs.getInstance(this.settings.getContext()).setSwitchButton28Checked(isChecked);
    }

    // ExperimentActivity passes the preference store itself
    public SettingsFlagP0Listener(FastingPrefs prefs) {
        // Converts the preference store into the AppSettings for its context, so both constructors
        // fill the same field.
        this(AppSettings.getInstance(prefs.getContext()));
    }
}
