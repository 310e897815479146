package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppSettings;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;

public final class SettingsFlagM0Listener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettings settings;
    public SettingsFlagM0Listener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = ExperimentActivity.Companion;
        KProperty<Object> kProperty = AppSettings.propertyRefs[92];
        Boolean valueOf = Boolean.valueOf(isChecked);
        LazyDelegatesKt.setDelegatedProperty(this.settings.settingsFlagM0, kProperty, valueOf);
    }
}
