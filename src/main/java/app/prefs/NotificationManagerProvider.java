/*
 * Supplies the system NotificationManager from the application context. It returns null, instead
 * of throwing, when the lookup fails or the service is not a NotificationManager, so callers must
 * handle null.
 */
package app.prefs;

import android.app.NotificationManager;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import kotlin.jvm.functions.Function0;

public final class NotificationManagerProvider implements Function0 {
    @Override
    public final Object invoke() {
        NotificationManager notificationManager;
        try {
            FastingApp fastingApp = FastingApp.instance;
            Object systemService = FastingApp.getInstance().getApplicationContext().getSystemService("notification");
            // The instanceof test turns a missing or unexpected service into null rather than a
            // ClassCastException.
            notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        } catch (Exception e) {
            e.printStackTrace();
            notificationManager = null;
        }
        return notificationManager;
    }
}
