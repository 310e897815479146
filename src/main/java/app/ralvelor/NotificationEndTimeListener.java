package app.ralvelor;

import app.picker.TitledPickerFragment;
import app.prefs.AppPreferences;
import app.reflect.PropertyRef;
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
        AppPreferences.Companion companion = AppPreferences.Companion;
        NotificationsActivity host = activity;
        AppPreferences preferences = companion.get(host);
        PropertyRef<Object>[] properties = AppPreferences.delegatedProperties;
        PropertyRef<Object> hourProperty = properties[68];
        Integer endHour = hour;
        LazyDelegatesKt.setValue(preferences.pauseNotificationEndHour, hourProperty, endHour);
        AppPreferences preferences1 = companion.get(host);
        PropertyRef<Object> minuteProperty = properties[69];
        Integer endMinute = minute;
        LazyDelegatesKt.setValue(preferences1.pauseNotificationEndMinute, minuteProperty, endMinute);
        int stable = NotificationsActivity.stable;
        host.updateDoNotDisturbSwitch();
    }
}
