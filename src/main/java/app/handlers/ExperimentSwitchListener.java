/*
 * One class serves two behaviours, chosen by the integer given to the constructor. With 0 it
 * writes the switch into FastingPrefs through setDebugLuckyDrawTypeForceB. With any other value it
 * updates a StartEndReminderActivity's start setting, saves it and restyles it. The target must
 * match the selector, FastingPrefs for 0 and StartEndReminderActivity otherwise, or the cast fails
 * with a ClassCastException.
 */
package app.handlers;

import android.widget.CompoundButton;

import app.util2.LazyDelegatesKt;
import app.fasting.prefs.FastingPrefs;
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity;
import valtaria.weightloss.fastingtracker.yazio.page.mine.StartEndReminderActivity;
import kotlin.reflect.KProperty;
import app.prefs.AppSettings;

public final class ExperimentSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selector read on every event: 0 picks the FastingPrefs branch and every other value picks
     * the activity branch.
     */
    public final int $r8$classId;
    public final Object target;

    public ExperimentSwitchListener(Object obj, int i) {
        this.$r8$classId = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.target;
        switch ($r8$classId) {
            case 0:
                int defaultIndex = ExperimentActivity.DEFAULT_INDEX;
                FastingPrefs fastingPrefs = (FastingPrefs) obj;
                KProperty<Object> kProperty = FastingPrefs.delegatedProperties[155];
                fastingPrefs.setDebugLuckyDrawTypeForceB(z);
                break;
            default:
                StartEndReminderActivity startEndReminderActivity = (StartEndReminderActivity) obj;
                // Events that repeat the current value are ignored; for example, with startEnabled
                // already true and z true, nothing is saved or restyled.
                if (startEndReminderActivity.startEnabled != z) {
                    // The field is set before saving and restyling, so applyStartStyle sees the
                    // new value.
                    startEndReminderActivity.startEnabled = z;
                    FastingPrefs.getInstance(startEndReminderActivity).setShowEndFastingDialog(z);
                    startEndReminderActivity.applyStartStyle();
                    break;
                }
                break;
        }
    }
}
