package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppPreferences;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;

public final class SettingsFlagL0Listener implements CompoundButton.OnCheckedChangeListener {
    public final AppPreferences settings;
    public SettingsFlagL0Listener(AppPreferences settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = ExperimentActivity.Companion;
        KProperty<Object> kProperty = AppPreferences.propertyRefs[91];
        Boolean valueOf = Boolean.valueOf(isChecked);
        LazyDelegatesKt.setDelegatedProperty(this.settings.settingsFlagL0, kProperty, valueOf);
    }
}
