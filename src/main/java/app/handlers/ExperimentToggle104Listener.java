package app.handlers;

import android.widget.CompoundButton;

import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;
import kotlin.reflect.KProperty;
import app.prefs.AppPreferences;

public final class ExperimentToggle104Listener implements CompoundButton.OnCheckedChangeListener {

    public final AppPreferences activity;

    public ExperimentToggle104Listener(AppPreferences appPreferences) {
        this.activity = appPreferences;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultIndex = ExperimentActivity.DEFAULT_INDEX;
        AppPreferences appPreferences = this.activity;
        KProperty<Object> kProperty = AppPreferences.delegatedProperties[104];
        LazyDelegatesKt.setValue(appPreferences.experimentToggle104, kProperty, Boolean.valueOf(z));
    }
}
