package app.ralvelor;

import app.picker.TitledPickerFragment;
import app.prefs.AppPreferences;
import app.reflect.PropertyRef;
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
        AppPreferences.Companion companion = AppPreferences.Companion;
        NotificationsActivity host = activity;
        AppPreferences preferences = companion.get(host);
        PropertyRef<Object>[] properties = AppPreferences.delegatedProperties;
        PropertyRef<Object> hourProperty = properties[66];
        Integer startHour = hour;
        LazyDelegatesKt.setValue(preferences.pauseNotificationStartHour, hourProperty, startHour);
        AppPreferences preferences1 = companion.get(host);
        PropertyRef<Object> minuteProperty = properties[67];
        Integer startMinute = minute;
        LazyDelegatesKt.setValue(preferences1.pauseNotificationStartMinute, minuteProperty, startMinute);
        int stable = NotificationsActivity.stable;
        host.updateDoNotDisturbSwitch();
    }
}
