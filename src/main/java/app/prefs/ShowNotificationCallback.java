package app.prefs;

import android.content.Context;

import logging.Logger;
import stringutil.StringBuilderUtils;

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
        if (bool.booleanValue()) {
            Logger.LoggerCompanion logger = Logger.logger;
            String message = StringBuilderUtils.appendAndBuild(new StringBuilder("gotoShowNotification:"), this.notificationId, " show success");
            Logger.LoggerCompanion.log(this.context, message);
        }
        return Unit.INSTANCE;
    }
}
