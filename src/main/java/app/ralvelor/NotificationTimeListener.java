/*
 * Picker listener that stores a confirmed hour and minute as the pause-notification start time in
 * AppSettings and then has the NotificationsActivity update its do-not-disturb switch; onCancel
 * leaves every setting as it was.
 */
package app.ralvelor;

import app.picker.TitledPickerFragment;
import app.prefs.AppSettings;
import kotlin.reflect.KProperty;
import app.util2.LazyDelegatesKt;

import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity;

public final class NotificationTimeListener implements TitledPickerFragment.PickerListener {
    public final NotificationsActivity activity;

    public NotificationTimeListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm(int hour, int minute) {
        AppSettings.Companion companion = AppSettings.Companion;
        NotificationsActivity host = activity;
        AppSettings preferences = companion.getInstance(host);
        KProperty<Object>[] properties = AppSettings.delegatedProperties;
        // delegatedProperties indices 66 and 67 belong to the start hour and start minute
        // delegates and must stay matched to those fields.
        KProperty<Object> hourProperty = properties[66];
        Integer startHour = hour;
        LazyDelegatesKt.setValue(preferences.pauseNotificationStartHour, hourProperty, startHour);
        AppSettings preferences1 = companion.getInstance(host);
        KProperty<Object> minuteProperty = properties[67];
        Integer startMinute = minute;
        LazyDelegatesKt.setValue(preferences1.pauseNotificationStartMinute, minuteProperty, startMinute);
        int stable = NotificationsActivity.stable;
        // Called only once both start values are saved.
        host.updateDoNotDisturbSwitch();
    }
}
