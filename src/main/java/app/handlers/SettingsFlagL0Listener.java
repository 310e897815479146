package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppSettings;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;

public final class SettingsFlagL0Listener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettings settings;
    public SettingsFlagL0Listener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = ExperimentActivity.Companion;
        KProperty<Object> kProperty = AppSettings.propertyRefs[91];
        Boolean valueOf = Boolean.valueOf(isChecked);
        LazyDelegatesKt.setDelegatedProperty(this.settings.settingsFlagL0, kProperty, valueOf);
    }
}
