/*
 * Saves a switch's checked state to FastingPrefs through setShowWaterSettingRedPointFlag. The
 * listener stores an AppSettings object and uses its context on every change to reach FastingPrefs
 * before writing.
 */
package app.handlers;

import android.widget.CompoundButton;

import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;
import kotlin.reflect.KProperty;
import app.prefs.AppSettings;
import app.fasting.prefs.FastingPrefs;

public final class WaterSettingRedPointListener implements CompoundButton.OnCheckedChangeListener {

    public final AppSettings activity;

    public WaterSettingRedPointListener(AppSettings appPreferences) {
        this.activity = appPreferences;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultIndex = ExperimentActivity.DEFAULT_INDEX;
        AppSettings appPreferences = this.activity;
        KProperty<Object> kProperty = AppSettings.delegatedProperties[58];
        // Checking stores true and unchecking stores false; the value is written even when it
        // matches the stored one.
        FastingPrefs.getInstance(appPreferences.getContext()).setShowWaterSettingRedPointFlag(z);
    }

    // ExperimentActivity passes the preference store itself
    public WaterSettingRedPointListener(FastingPrefs prefs) {
        // Takes the FastingPrefs argument's context, looks up AppSettings for it and delegates, so
        // the field is filled the same way as in the main constructor.
        this(AppSettings.getInstance(prefs.getContext()));
    }
}
