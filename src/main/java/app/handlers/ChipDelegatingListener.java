package app.handlers;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;
import kotlin.reflect.KProperty;
import app.prefs.AppSettings;
import app.fasting.prefs.FastingPrefs;

public final class ChipDelegatingListener implements CompoundButton.OnCheckedChangeListener {

    public final int $r8$classId;
    public final Object target;

    public ChipDelegatingListener(Object obj, int i) {
        this.$r8$classId = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.target;
        switch ($r8$classId) {
            case 0:
                int defaultIndex = ExperimentActivity.DEFAULT_INDEX;
                FastingPrefs appPreferences = (FastingPrefs) obj;
                KProperty<Object> kProperty = AppSettings.delegatedProperties[90];
                appPreferences.setSwitchButton5Checked(z);
                break;
            /* unreachable merged case (nobody constructs kind 1; the material Chip forwards its own listener)
            default:
                // Forwards the change to the listener set on the chip.
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.v;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    break;
                }
                break;
            */
        }
    }
}
