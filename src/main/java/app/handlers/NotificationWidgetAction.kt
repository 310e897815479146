/*
 * Acts as a function object whose behaviour depends on kind. Kind 0 posts a test notification
 * whose content comes from FastingNotificationViews.
 */
package app.handlers

import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat
import app.prefs.FastingNotificationViews
import app.prefs.FastingReminderManager
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity

class NotificationWidgetAction(
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(view: Any?): Any {
        // Kind 0 returns Unit. Any other kind casts the argument to Int and returns whether it is
        // at most zero: 0 gives true, 3 gives false. A non-Int argument throws ClassCastException.
        return when (kind) {
            0 -> {
                val clickedView = view as View
                NotificationDebugActivity.DEFAULT_INDEX
                val guide = FastingReminderManager.instance
                val inst = FastingApp.AppHolder.getInstance()
                val context = inst.getApplicationContext()
                try {
                    val builder = guide.buildResidentNotification(context)
                    builder.setOngoing(false)
                    builder.setAutoCancel(true)
                    // The factory builds the RemoteViews from the same context and manager that
                    // built the notification.
                    val viewsFactory = FastingNotificationViews(context, guide)
                    // From API 31 (S) the layout is set with setCustomContentView; older versions
                    // use setContent. Both paths cast the factory's result to RemoteViews.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setCustomContentView(viewsFactory.invoke() as RemoteViews)
                    } else {
                        val views = viewsFactory.invoke() as RemoteViews
                        builder.setContent(views)
                    }
                    // Any exception from the builder, the factory or notify is caught below and
                    // only printed.
                    NotificationManagerCompat.from(context).notify(6201, builder.build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }

            else -> java.lang.Boolean.valueOf((view as Int) <= 0)
        }
    }
}
