/*
 * Stores a debug switch in FastingPrefs as the boxed flag setDebugIap2SkuTestA. When the switch is
 * turned on, it also writes false to the B and O flags and unchecks switchButton7 and
 * switchButton8 on screen. The host activity supplies both the Context for the FastingPrefs lookup
 * and the view binding that holds those switches.
 */
package app.handlers;

import android.widget.CompoundButton;

import app.databinding.FastingSettingsBinding2;
import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;
import kotlin.reflect.KProperty;

public final class DebugExclusiveToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final DebugActivity host;

    public DebugExclusiveToggleListener(DebugActivity debugActivity) {
        this.host = debugActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int noValue = DebugActivity.NO_VALUE;
        FastingPrefs.Companion companion = FastingPrefs.Companion;
        // The host is read as a BindingActivity, so the same reference serves both getInstance and
        // getBinding, and getBinding's result is cast to FastingSettingsBinding2.
        BindingActivity debugActivity = this.host;
        FastingPrefs fastingPrefs = companion.getInstance(debugActivity);
        KProperty<Object>[] kPropertyArr = FastingPrefs.delegatedProperties;
        KProperty<Object> kProperty = kPropertyArr[223];
        Boolean valueOf = Boolean.valueOf(z);
        // The A flag is written on every change, before the branch; turning A off leaves the B and
        // O flags and their switches as they were.
        fastingPrefs.setDebugIap2SkuTestA(valueOf);
        // Turning test A on switches tests B and O off without firing their listeners.
        if (z) {
            Boolean bool = Boolean.FALSE;
            FastingPrefs fastingPrefs2 = companion.getInstance(debugActivity);
            fastingPrefs2.setDebugIap2SkuTestB(bool);
            FastingPrefs fastingPrefs3 = companion.getInstance(debugActivity);
            fastingPrefs3.setDebugIap2SkuTestO(bool);
            // The binding and each switch are null-checked, so when one is missing only the
            // on-screen update is skipped and the preference writes above still take effect.
            FastingSettingsBinding2 fastingSettingsBinding2 = (FastingSettingsBinding2) debugActivity.getBinding();
            if (fastingSettingsBinding2 != null) {
                SwitchButton switchButton7 = fastingSettingsBinding2.switchButton7;
                if (switchButton7 != null) {
                    switchButton7.setCheckedImmediatelyNoEvent(false);
                }
            }
            // The binding is fetched again rather than reused, so the second switch is reached
            // through whatever getBinding returns at that point.
            FastingSettingsBinding2 fastingSettingsBinding22 = (FastingSettingsBinding2) debugActivity.getBinding();
            if (fastingSettingsBinding22 != null) {
                SwitchButton switchButton8 = fastingSettingsBinding22.switchButton8;
                if (switchButton8 != null) {
                    switchButton8.setCheckedImmediatelyNoEvent(false);
                }
            }
        }
    }
}
