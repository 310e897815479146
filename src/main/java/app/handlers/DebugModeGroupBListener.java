/*
 * Keeps the debug sku test flags A, B and O from being on together. This listener owns O: it
 * always stores O's state, and when O turns on it also clears B and A and unchecks switchButton7
 * and switchButton6. Turning O off leaves B and A untouched.
 */
package app.handlers;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import app.databinding.FastingSettingsBinding2;
import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity;
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public final class DebugModeGroupBListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugActivity activity;
    public DebugModeGroupBListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int companion = DebugActivity.NO_VALUE;
        FastingPrefs.Companion companion2 = FastingPrefs.Companion;
        // The activity supplies both the Context for FastingPrefs.getInstance and the view binding
        // for the switch resets.
        BindingActivity context = this.activity;
        FastingPrefs prefs = companion2.getInstance(context);
        KProperty<Object>[] kPropertyArr = FastingPrefs.delegatedProperties;
        KProperty<Object> kProperty = kPropertyArr[225];
        Boolean value = Boolean.valueOf(isChecked);
        // O is written first. The preferences are settled even if no binding is available for the
        // visual updates that follow.
        prefs.setDebugIap2SkuTestO(value);
        if (isChecked) {
            // The sku test modes exclude each other: switch the other two off
            FastingPrefs invoke = companion2.getInstance(context);
            KProperty<Object> kProperty2 = kPropertyArr[224];
            // B is cleared before A here, the reverse of the order in the B listener. Both flags
            // end up false either way.
            invoke.setDebugIap2SkuTestB(false);
            FastingPrefs invoke2 = companion2.getInstance(context);
            KProperty<Object> kProperty3 = kPropertyArr[223];
            invoke2.setDebugIap2SkuTestA(false);
            // A null binding, or a null switch field, skips only the visual reset. The stored
            // flags are already consistent at this point.
            FastingSettingsBinding2 binding = (FastingSettingsBinding2) context.getBinding();
            if (binding != null) {
                SwitchButton switchButton7 = binding.switchButton7;
                if (switchButton7 != null) {
                    // Uses setCheckedImmediatelyNoEvent, as the B listener does, so that the
                    // switch matches the flag that was just cleared.
                    switchButton7.setCheckedImmediatelyNoEvent(false);
                }
            }
            FastingSettingsBinding2 binding2 = (FastingSettingsBinding2) context.getBinding();
            if (binding2 != null) {
                SwitchButton switchButton6 = binding2.switchButton6;
                if (switchButton6 != null) {
                    switchButton6.setCheckedImmediatelyNoEvent(false);
                }
            }
        }
    }
}
