/*
 * Stores a debug switch in FastingPrefs through setGenStepSwitchDebug and shows or hides the
 * binding's group to match, so the controls in that group appear only while the switch is on.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Group;

import analytics.bridge.ResolveValueHandler;
import app.databinding.FastingSettingsBinding2;
import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;

public final class DebugGroupVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final DebugActivity activity;

    public DebugGroupVisibilityListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int noValue = DebugActivity.NO_VALUE;
        FastingPrefs.Companion companion = FastingPrefs.Companion;
        // FastingPrefs is looked up with the application context rather than the activity itself.
        Context applicationContext = this.activity.getApplicationContext();
        FastingPrefs createPlatformView = companion.getInstance(applicationContext);
        createPlatformView.setGenStepSwitchDebug(z);
        FastingSettingsBinding2 fastingSettingsBinding2 = this.activity.getBinding();
        // The preference is written before this check, so it is saved even when the binding or its
        // group is null and the view cannot be updated.
        if (fastingSettingsBinding2 != null) {
            Group group = fastingSettingsBinding2.group;
            if (group != null) {
                // GONE, not INVISIBLE, is used, so a hidden group takes no layout space; for
                // example checking the switch gives VISIBLE and unchecking it gives GONE.
                group.setVisibility(z ? View.VISIBLE : View.GONE);
            }
        }
    }
}
