/*
 * Value listener for a PersonalDataActivity: each entered value is saved as the body-fat
 * percentage in the AppSettings instance, then the activity refreshes its height text and the
 * value is written to the log file.
 */
package app.ralvelor;

import app.log.LogFileKt;
import app.picker.ValueInputFragment;
import app.prefs.AppSettings;

import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity;

public final class BodyFatListener implements ValueInputFragment.ValueListener {
    public final PersonalDataActivity activity;

    public BodyFatListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChanged(float body) {
        AppSettings.Companion companion = AppSettings.Companion;
        PersonalDataActivity host = activity;
        companion.getInstance(host).setBodyFatPercentage(body);
        int stable = PersonalDataActivity.stable;
        host.updateHeightText();
        LogFileKt.write(BodyFatListener.class.getSimpleName() + " userBodyFatPercentage is:" + body);
    }
}
