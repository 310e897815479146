/*
 * When invoked with a view, builds and posts a custom-layout reminder notification. It starts from
 * the resident notification built by FastingReminderManager for the application context, makes it
 * dismissible, fills the layout with three string resources and posts it under id 6202.
 */
package app.handlers

import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.prefs.FastingReminderManager
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity

class NotificationReminder : (View) -> Unit {
    override fun invoke(view: View) {
        val defaultIndex = NotificationDebugActivity.DEFAULT_INDEX
        val guide = FastingReminderManager
        val inst = FastingApp.AppHolder.getInstance()
        val context = inst.getApplicationContext()
        // Any exception while building or posting is printed and swallowed. The click never
        // crashes, and in that case nothing is posted.
        try {
            val builder = guide.buildResidentNotification(context)
            // With ongoing off and auto-cancel on, the user can swipe the notification away, and
            // tapping it removes it.
            builder.setOngoing(false)
            builder.setAutoCancel(true)
            val s = context.getString(2131886683)
            val message = context.getString(2131886678)
            val s2 = context.getString(2131887629)
            guide.applyCustomRemoteViews(context, builder, 2131231261, s, message, s2)
            // A new post with id 6202 replaces an earlier notification with the same id instead of
            // adding a second one.
            NotificationManagerCompat.from(context).notify(6202, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
