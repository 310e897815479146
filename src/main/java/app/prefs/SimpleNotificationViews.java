/*
 * Builds a notification RemoteViews from a given title and subtitle, and hides the subtitle view
 * when there is no subtitle text.
 */
package app.prefs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import kotlin.jvm.functions.Function0;

public final class SimpleNotificationViews implements Function0 {
    public final Context context;
    public final String title;
    public final String subtitle;

    public SimpleNotificationViews(Context context, String title, String subtitle) {
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke() {
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), 2131558734);
        remoteViews.setTextViewText(2131364541, this.title);
        String str = this.subtitle;
        remoteViews.setTextViewText(2131364429, str);
        // TextUtils.isEmpty is true for both null and "", so either case sets the view to GONE
        // (8). Any other text sets it to VISIBLE (0) explicitly, so the view's earlier visibility
        // does not carry over.
        if (TextUtils.isEmpty(str)) {
            remoteViews.setViewVisibility(2131364429, 8);
        } else {
            remoteViews.setViewVisibility(2131364429, 0);
        }
        return remoteViews;
    }
}
