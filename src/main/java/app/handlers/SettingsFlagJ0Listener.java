package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppPreferences;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;

public final class SettingsFlagJ0Listener implements CompoundButton.OnCheckedChangeListener {
    public final AppPreferences settings;
    public SettingsFlagJ0Listener(AppPreferences settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = DebugActivity.Companion;
        KProperty<Object> kProperty = AppPreferences.propertyRefs[63];
        Boolean valueOf = Boolean.valueOf(isChecked);
        LazyDelegatesKt.setDelegatedProperty(this.settings.isShowGuidePermissionDot, kProperty, valueOf);
    }
}
