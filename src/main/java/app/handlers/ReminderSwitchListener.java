package app.handlers;

import app.fasting.prefs.FastingPrefs;
import android.widget.CompoundButton;

import app.util2.LazyDelegatesKt;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;
import valtaria.weightloss.fastingtracker.yazio.page.mine.StartEndReminderActivity;
import kotlin.reflect.KProperty;
import app.prefs.AppSettings;

/**
 * One class serves two behaviours, chosen by the integer given to the constructor. With 0 it
 * writes the switch into FastingPrefs through setSwitchButton3Checked. With any other value it
 * updates a StartEndReminderActivity's end setting, saves it and restyles it. The target has to be
 * FastingPrefs for 0 and StartEndReminderActivity otherwise, or the cast fails with a
 * ClassCastException.
 */
public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selector checked on every event: 0 goes to the FastingPrefs branch and all other values go
     * to the activity branch.
     */
    public final int $r8$classId;
    public final Object target;

    public ReminderSwitchListener(Object obj, int i) {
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
                KProperty<Object> kProperty = AppSettings.delegatedProperties[84];
                appPreferences.setSwitchButton3Checked(z);
                break;
            default:
                StartEndReminderActivity startEndReminderActivity = (StartEndReminderActivity) obj;
                // Events that repeat the current value do nothing; for example, with endEnabled
                // false and z false, no save or restyle happens.
                if (startEndReminderActivity.endEnabled != z) {
                    // The field changes before the save and applyEndStyle, so the restyle reads
                    // the new state.
                    startEndReminderActivity.endEnabled = z;
                    FastingPrefs.getInstance(startEndReminderActivity).setShowStartFastingDialog(z);
                    startEndReminderActivity.applyEndStyle();
                    break;
                }
                break;
        }
    }
}
