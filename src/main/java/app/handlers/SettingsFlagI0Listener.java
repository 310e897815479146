package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.prefs.AppPreferences;
import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;

public final class SettingsFlagI0Listener implements CompoundButton.OnCheckedChangeListener {
    public final AppPreferences settings;
    public SettingsFlagI0Listener(AppPreferences settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = DebugActivity.Companion;
        KProperty<Object> kProperty = AppPreferences.propertyRefs[62];
        Boolean valueOf = Boolean.valueOf(isChecked);
        LazyDelegatesKt.setDelegatedProperty(this.settings.badEatHabitsPosition, kProperty, valueOf);
    }
}
