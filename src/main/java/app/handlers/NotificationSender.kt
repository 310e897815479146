/*
 * When invoked with a view, posts a custom-layout notification under id 6200. It takes the
 * resident notification from FastingReminderManager, makes it dismissible, fills the layout with a
 * title, a message and a third string, and prints and swallows any exception.
 */
package app.handlers

import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.prefs.FastingReminderManager
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity

class NotificationSender : (View) -> Unit {
    override fun invoke(view: View) {
        val defaultIndex = NotificationDebugActivity.DEFAULT_INDEX
        val guide = FastingReminderManager
        val inst = FastingApp.AppHolder.getInstance()
        val context = inst.getApplicationContext()
        try {
            val builder = guide.buildResidentNotification(context)
            builder.setOngoing(false)
            builder.setAutoCancel(true)
            val title = context.getString(2131886682)
            // text is the title, or an empty string when the title is null. An empty title also
            // gives an empty string.
            val text = if (title != null) {
                if (title.isEmpty()) "" else title
            } else {
                ""
            }
            val message = context.getString(2131886677)
            val string = context.getString(2131886812)
            guide.applyCustomRemoteViews(context, builder, 2131231262, text, message, string)
            // Id 6200 is different from 6201 and 6202 used by the other senders, so each of these
            // notifications replaces only an earlier one of its own.
            NotificationManagerCompat.from(context).notify(6200, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
