/*
 * Checks whether a notification with a given id is currently showing and reports the answer to a
 * callback as a Boolean. The NotificationManager comes from the provider's lazyValue. If the
 * manager is null or its active list is null, the result is false, and the callback is still
 * invoked rather than skipped.
 */
package app.prefs;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import kotlin.jvm.functions.Function1;

public final class ActiveNotificationCheck implements Runnable {
    public final FastingReminderManager provider;
    public final Function1 callback;
    public final int notificationId;

    public ActiveNotificationCheck(FastingReminderManager provider, Function1 callback, int notificationId) {
        this.provider = provider;
        this.callback = callback;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        NotificationManager notificationManager = (NotificationManager) this.provider.lazyValue.getValue();
        boolean found = false;
        if (notificationManager != null) {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            if (activeNotifications != null) {
                for (StatusBarNotification statusBarNotification : activeNotifications) {
                    // Only the id is compared and the tag is ignored, so any active notification
                    // with this id counts as a match whatever its tag.
                    if (statusBarNotification.getId() == this.notificationId) {
                        found = true;
                        break;
                    }
                }
            }
        }
        this.callback.invoke(Boolean.valueOf(found));
    }
}
