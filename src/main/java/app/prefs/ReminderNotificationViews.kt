package app.prefs

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

/** The reminder notification's own views before Android 12: its title and text, with the dark-mode colours. */
class ReminderNotificationViews(val context: Context, val title: String, val content: String) : Function0<RemoteViews> {
    override fun invoke(): RemoteViews {
        val views = RemoteViews(context.packageName, 2131558735)
        views.setTextViewText(2131364541, title)
        views.setTextViewText(2131364429, content)
        views.setViewVisibility(2131364429, if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE)
        FastingReminderManager.applyDarkColors(views, context)
        return views
    }
}
