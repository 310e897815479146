/*
 * Checked-change listener for a switch in a NotificationsActivity. Every change logs an event;
 * turning it on stores moduleEnable as true, shows layoutFirst and logs a second event, while
 * turning it off hides layoutFirst and stores false only for a user press. Both branches write the
 * same AppSettings delegate through LazyDelegatesKt.setValue with its KProperty.
 */
package app.ralvelor;

import app.fasting.prefs.FastingPrefs;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.SwitchRowBinding2;
import app.feedback.LogHolder;
import app.prefs.AppSettings;
import kotlin.reflect.KProperty;
import app.text.StringDecoder;
import app.util2.LazyDelegatesKt;

import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationsActivity activity;

    public NotificationSwitchListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int stable = NotificationsActivity.stable;
        LogHolder.Logger logHolder = LogHolder.logger;
        // The event name comes from StringDecoder; the same logger records the other events below.
        String event = StringDecoder.decode("", "");
        logHolder.getClass();
        BindingActivity host = activity;
        LogHolder.logger.log(host, event);
        if (isChecked) {
            AppSettings preferences = AppSettings.getInstance(host);
            // Index 65 is the KProperty paired with the moduleEnable delegate in both branches.
            KProperty<Object> property = AppSettings.delegatedProperties[65];
            Boolean enabled = Boolean.TRUE;
            LazyDelegatesKt.setValue(preferences.moduleEnable, property, enabled);
            // A null binding or view only skips the visibility change; the settings write and
            // logging still happen.
            SwitchRowBinding2 binding = (SwitchRowBinding2) host.binding;
            if (binding != null) {
                View less = binding.layoutFirst;
                if (less != null) {
                    // 0 is View.VISIBLE.
                    less.setVisibility(0);
                }
            }
            LogHolder.logger.log(host, StringDecoder.decode("", ""));
        } else {
            // Only a user tap stores the disabled state; programmatic changes just hide the layout.
            if (buttonView.isPressed()) {
                AppSettings preferences = AppSettings.getInstance(host);
                KProperty<Object> property = AppSettings.delegatedProperties[65];
                Boolean enabled = Boolean.FALSE;
                LazyDelegatesKt.setValue(preferences.moduleEnable, property, enabled);
                LogHolder.logger.log(host, StringDecoder.decode("", ""));
            }
            SwitchRowBinding2 binding = (SwitchRowBinding2) host.binding;
            if (binding != null) {
                View less = binding.layoutFirst;
                if (less != null) {
                    // 8 is View.GONE, so the hidden row takes no layout space.
                    less.setVisibility(8);
                }
            }
        }
    }
}
