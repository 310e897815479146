/*
 * Builds the fasting notification RemoteViews with the same layout choice, icon, texts and dark
 * colours as FastingNotificationViews, but fills the time field from the fasting plan.
 * useAlternate selects the remaining time, and otherwise elapsed time is shown. The plan value is
 * read when invoke runs, so the text is a snapshot taken at build time.
 */
package app.prefs;

import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import app.util2.UiExtensionsKt;
import app.util2.DateUtils;

import kotlin.jvm.functions.Function0;

public final class WeightNotificationViews implements Function0 {
    public final Context context;
    /**
     * true shows remainingMs; false shows elapsedMs.
     */
    public final boolean useAlternate;
    public final FastingReminderManager helper;

    public WeightNotificationViews(Context context, boolean useAlternate, FastingReminderManager helper) {
        this.context = context;
        this.useAlternate = useAlternate;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        String timeText;
        Context context = this.context;
        // API 31 and up without the brand match uses the first layout, and every other case uses
        // the second, the same as FastingNotificationViews.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), Build.VERSION.SDK_INT >= 31 && !UiExtensionsKt.isBrandMatchesSecondary() ? 2131558744 : 2131558743);
        remoteViews.setImageViewResource(2131363149, 2131231260);
        remoteViews.setTextViewText(2131364541, context.getString(2131886685));
        remoteViews.setTextViewText(2131364429, context.getString(2131886681));
        remoteViews.setTextViewText(2131364426, context.getString(2131887629));
        FastingPlanManager.Companion fastingPlanManagerCompanion = FastingPlanManager.Companion;
        boolean useAlternate = this.useAlternate;
        if (useAlternate) {
            // Both branches read from the FastingPlanManager instance for this context and format
            // the value with formatHms; only the field read differs.
            timeText = DateUtils.CalendarHelper.formatHms(fastingPlanManagerCompanion.getInstance(context).remainingMs);
        } else {
            timeText = DateUtils.CalendarHelper.formatHms(fastingPlanManagerCompanion.getInstance(context).elapsedMs);
        }
        remoteViews.setTextViewText(2131364523, timeText);
        FastingReminderManager.applyDarkColors(remoteViews, context);
        return remoteViews;
    }
}
