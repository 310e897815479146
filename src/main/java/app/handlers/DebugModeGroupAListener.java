/*
 * Keeps three debug sku test flags, A, B and O, from being on together. This listener owns B: it
 * always stores B's new state, and when B turns on it also clears A and O in FastingPrefs and
 * unchecks two switches on the screen. Turning B off touches only B, so all three can end up off.
 */
package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.databinding.FastingSettingsBinding2;
import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public final class DebugModeGroupAListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugActivity activity;
    public DebugModeGroupAListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = DebugActivity.NO_VALUE;
        FastingPrefs.Companion companion2 = FastingPrefs.Companion;
        BindingActivity context = this.activity;
        // The activity serves both as the Context for getInstance and as the source of the view
        // binding used below.
        FastingPrefs prefs = companion2.getInstance(context);
        KProperty<Object>[] kPropertyArr = FastingPrefs.delegatedProperties;
        KProperty<Object> kProperty = kPropertyArr[224];
        Boolean value = Boolean.valueOf(isChecked);
        // B is stored before the others are cleared. The preference writes therefore finish even
        // when the switch resets below are skipped.
        prefs.setDebugIap2SkuTestB(value);
        if (isChecked) {
            // The sku test modes exclude each other: switch the other two off
            FastingPrefs invoke = companion2.getInstance(context);
            KProperty<Object> kProperty2 = kPropertyArr[223];
            invoke.setDebugIap2SkuTestA(false);
            FastingPrefs invoke2 = companion2.getInstance(context);
            KProperty<Object> kProperty3 = kPropertyArr[225];
            invoke2.setDebugIap2SkuTestO(false);
            // getBinding can return null here. In that case the stored flags are still correct,
            // and only the on-screen switches keep their old checked state.
            FastingSettingsBinding2 binding = (FastingSettingsBinding2) context.getBinding();
            if (binding != null) {
                SwitchButton switchButton68 = binding.switchButton6;
                if (switchButton68 != null) {
                    // Unchecks switchButton6 through setCheckedImmediatelyNoEvent instead of
                    // setChecked. Its preference was already cleared above, so this only brings
                    // the screen into line.
                    switchButton68.setCheckedImmediatelyNoEvent(false);
                }
            }
            // The binding is fetched and null-checked again, and each switch is checked on its
            // own, so a missing switchButton6 does not stop switchButton8 from being reset.
            FastingSettingsBinding2 binding2 = (FastingSettingsBinding2) context.getBinding();
            if (binding2 != null) {
                SwitchButton switchButton8 = binding2.switchButton8;
                if (switchButton8 != null) {
                    switchButton8.setCheckedImmediatelyNoEvent(false);
                }
            }
        }
    }
}
