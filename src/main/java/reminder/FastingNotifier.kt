/*
 * Builds the fasting notification and registers the channel it is posted on. createBuilder ties
 * every notification to channelId, so initNotificationChannel has to have created that channel
 * before a notification is shown on Android 8 and above. getNotification chains two steps:
 * createBuilder sets the icon, tap action, priority and alert flags, then bindCustomViews fills in
 * the texts and picks the collapsed and expanded layouts by API level and brand. Any exception
 * along that path yields null rather than propagating.
 */
package reminder

import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationCompat.BigTextStyle
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import app.util2.LogPrinter as LogLine
import app.util2.LogPrinter as ErrorLine
import app.prefs.FastingReminderManager
import app.log.logCommon
import app.log.logException
import app.text.StringDecoder
import app.util2.isBrandMatchesSecondary

object FastingNotifier {

    /**
     * This id is shared by the builder and the channel registration, so both always refer to the
     * same channel.
     */
    val channelId = StringDecoder.decode("", "")

    /**
     * isClearable selects one of two modes. False gives maximum priority. True gives low priority
     * and alerts only when first posted, not on later updates with the same id.
     */
    fun createBuilder(
        context: Context,
        isClearable: Boolean
    ): Builder =
        Builder(context, channelId).apply {
            // small icon
            setSmallIcon(R.drawable.ic_ring)

            // setPackage limits the explicit intent to this app's own package.
            val clickIntent = Intent(context, SplashActivity::class.java).apply {
                setPackage(context.packageName)
                putExtra(
                    StringDecoder.decode("", ""),
                    101
                )
            }

            // content intent: tapping the notification opens the splash screen
            setContentIntent(PendingIntent.getActivity(
                context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))

            // priority
            setPriority(if (!isClearable) Notification.PRIORITY_MAX else
                Notification.PRIORITY_LOW)
            // DEFAULT_ALL turns on the default sound, vibration and lights, and auto-cancel
            // removes the notification once it is tapped.
            setDefaults(Notification.DEFAULT_ALL)
            setAutoCancel(true)

            if (isClearable) {
                setOnlyAlertOnce(true)
            }

            // BigTextStyle is set only on API 31 and above, the same range in which
            // bindCustomViews attaches separate collapsed and expanded custom views.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setStyle(BigTextStyle())
            }
        }

    /**
     * Logging runs before the try block, so it happens even when building fails. Callers must
     * handle a null result, which is returned for any exception from the builder or the view
     * binding.
     */
    fun getNotification(
        context: Context,
        isClearable: Boolean
    ): Notification? {
        LogLine.print("", "", "msg", "LogPrinter", "tag")
        logCommon(StringDecoder.decode("", ""))
        return try {
            // The custom views have to be bound before build(), because build() takes a snapshot
            // of the builder's current state.
            val builder = createBuilder(context, isClearable)
            bindCustomViews(context, builder)
            builder.build()
        } catch (e: Exception) {
            logException(e)
            ErrorLine.print("getNotification error ", e.message, "msg", "LogPrinter", "tag")
            null
        }
    }

    /**
     * The channel is created only when it is not already registered. Repeated calls therefore
     * leave an existing channel, including any settings the user changed, as it is. Errors are
     * logged and not rethrown.
     */
    fun initNotificationChannel(context: Context) {
        LogLine.print("", "", "msg", "LogPrinter", "tag")
        logCommon(StringDecoder.decode("", ""))
        try {
            val notificationManager = context.getSystemService(
                StringDecoder.decode("", "")
            ) as NotificationManager
            if ((notificationManager.getNotificationChannel(channelId)) == null) {
                // The channel uses high importance with vibration and lights, and its content is
                // fully visible on the lock screen.
                val channel = NotificationChannel(
                    channelId,
                    context.resources.getString(R.string.notification_channel),
                    NotificationManager.IMPORTANCE_HIGH).apply {
                    enableVibration(true)
                    enableLights(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }

                (context.getSystemService(
                    StringDecoder.decode("", "")
                )
                        as? NotificationManager)?.createNotificationChannel(channel)
            }
        } catch (e: java.lang.Exception) {
            ErrorLine.print("initNotificationChannel error ", e.message, "msg", "LogPrinter", "tag")
            logException(e)
        }
    }

    /**
     * The "_2" layouts are used only on API 31 and above when isBrandMatchesSecondary() is false.
     * For example, API 33 on a matching brand still gets the original layouts, and so does API 29
     * on any brand.
     */
    fun bindCustomViews(context: Context, builder: Builder) {
        val contentView = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isBrandMatchesSecondary()) {
                R.layout.notification_custom_collapsed_2
            } else {
                R.layout.notification_custom_collapsed
            }
        )

        val bigContentView = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isBrandMatchesSecondary()) {
                R.layout.notification_custom_expanded_2
            } else {
                R.layout.notification_custom_expanded
            }
        )

        fun localStr(resId: Int) = context.getString(resId)

        val title = localStr(R.string.notification_app_name)
        val bigTitle = localStr(R.string.fasting_in_progress)
        val description = localStr(R.string.notification_fasting_description)
        val tag = localStr(R.string.notification_fasting_tag)

        // notification texts, length-limited by the builder
        builder.apply {
            setContentTitle(bigTitle)
            setContentText(description)
        }

        // The collapsed view is titled with the app name, while the expanded view and the
        // builder's own title use the fasting-in-progress text. All three share the same
        // description and tag.
        contentView.apply {
            setTextViewText(R.id.tv_title, title)
            setTextViewText(R.id.tv_description, description)
            setTextViewText(R.id.tv_tag, tag)
        }

        bigContentView.apply {
            setTextViewText(R.id.tv_title, bigTitle)
            setTextViewText(R.id.tv_description, description)
            setTextViewText(R.id.tv_tag, tag)
        }

        // On API 31 and above both custom views are attached. Older versions get only the
        // collapsed view, which FastingReminderManager.applyDarkColors recolors before setContent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // custom content view and custom big content view
            builder.apply {
                setCustomContentView(contentView)
                setCustomBigContentView(bigContentView)
            }

        } else {
            FastingReminderManager.applyDarkColors(contentView, context)
            builder.setContent(contentView)
        }
    }
}
