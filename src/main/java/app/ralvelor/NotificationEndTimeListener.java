/*
 * Picker listener that stores a confirmed hour and minute as the pause-notification end time in
 * AppSettings, then has the NotificationsActivity update its do-not-disturb switch; cancelling
 * changes nothing.
 */
package app.ralvelor;

import app.picker.TitledPickerFragment;
import app.prefs.AppSettings;
import kotlin.reflect.KProperty;
import app.util2.LazyDelegatesKt;

import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity;

public final class NotificationEndTimeListener implements TitledPickerFragment.PickerListener {
    public final NotificationsActivity activity;

    public NotificationEndTimeListener(NotificationsActivity activity) {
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
        // Each delegate is written with the KProperty at its own index in delegatedProperties, 68
        // for the end hour and 69 for the end minute; each index and its field must stay paired.
        KProperty<Object> hourProperty = properties[68];
        Integer endHour = hour;
        LazyDelegatesKt.setValue(preferences.pauseNotificationEndHour, hourProperty, endHour);
        AppSettings preferences1 = companion.getInstance(host);
        KProperty<Object> minuteProperty = properties[69];
        Integer endMinute = minute;
        LazyDelegatesKt.setValue(preferences1.pauseNotificationEndMinute, minuteProperty, endMinute);
        int stable = NotificationsActivity.stable;
        // Called only after both values are written.
        host.updateDoNotDisturbSwitch();
    }
}
