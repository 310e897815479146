/*
 * Callback that receives the result of a notification-presence check. It logs a success line with
 * the notification id when the result is true and does nothing when it is false.
 */
package app.prefs;

import android.content.Context;

import app.feedback.LogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowNotificationCallback implements Function1<Boolean, Unit> {
    public final Context context;
    public final int notificationId;

    public ShowNotificationCallback(Context context, int notificationId) {
        this.context = context;
        this.notificationId = notificationId;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // The argument is unboxed directly. ActiveNotificationCheck passes Boolean.valueOf(found),
        // which is never null, but a null from another caller would throw NullPointerException.
        if (bool.booleanValue()) {
            LogHolder.Logger logger = LogHolder.logger;
            String message = "gotoShowNotification:" + this.notificationId + " show success";
            logger.log(this.context, message);
        }
        return Unit.INSTANCE;
    }
}
