/*
 * Builds the RemoteViews for a fasting notification from fixed content. It picks a layout by API
 * level and a brand check, then sets an icon, three string resources and a constant time text.
 * Dark colours are applied through FastingReminderManager before returning. Each invoke returns a
 * new RemoteViews.
 */
package app.prefs;

import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import app.util2.UiExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class FastingNotificationViews implements Function0 {
    public final Context context;
    public final FastingReminderManager helper;

    public FastingNotificationViews(Context context, FastingReminderManager helper) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // On API 31 and up the first layout is used unless isBrandMatchesSecondary is true. Below
        // API 31 the second layout is always used.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), Build.VERSION.SDK_INT >= 31 && !UiExtensionsKt.isBrandMatchesSecondary() ? 2131558744 : 2131558743);
        remoteViews.setImageViewResource(2131363149, 2131231260);
        remoteViews.setTextViewText(2131364541, context.getString(2131886685));
        remoteViews.setTextViewText(2131364429, context.getString(2131886681));
        remoteViews.setTextViewText(2131364426, context.getString(2131887629));
        // Unlike WeightNotificationViews, the time field here is a constant string and is not read
        // from the fasting plan.
        remoteViews.setTextViewText(2131364523, "10:09:11");
        FastingReminderManager.applyDarkColors(remoteViews, context);
        return remoteViews;
    }
}
